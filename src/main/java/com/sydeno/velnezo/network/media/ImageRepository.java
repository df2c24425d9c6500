/*
 * Downloads media through ApiClient, caches the files under a "v2" subdirectory of the app cache,
 * and returns file URIs or files as RxJava Singles. init must run first, because every cache path
 * is built from the static directories it sets. Image and audio fetches return an existing cached
 * file at once. Otherwise they download, write the body to disk with writeBodyToFile, and accept
 * the file only if its size matches the response's content length. Category images are fetched one
 * per category and gathered into an index-aligned array. clear wipes the cache directories and
 * calls init again.
 */
package com.sydeno.velnezo.network.media;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Context;
import android.net.Uri;

import com.sydeno.velnezo.models.Category;
import com.sydeno.velnezo.models.Media;
import com.sydeno.velnezo.models.MediaContainModel;
import com.sydeno.velnezo.network.api.ApiClient;
import com.sydeno.velnezo.network.api.RetryWithDelay;
import com.sydeno.velnezo.zebelkhanhelpers.R;


import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.ResponseBody;

public class ImageRepository {
    /**
     * Lazily created singleton. Its cache locations are static fields, not instance state.
     */
    private static ImageRepository instance = null;
    /**
     * The "v2" subdirectory of the app cache. It holds every downloaded file.
     */
    private static File cacheDir;
    /**
     * The app cache directory itself, which clear empties when firstTime is true.
     */
    private static File rootCacheDir;

    public static ImageRepository getInstance() {
        if (instance == null) {
            instance = new ImageRepository();
        }
        return instance;
    }

    /**
     * Resolves an image URI, using a cached .png named after the url argument when one exists.
     */
    private Single<Uri> fetchImage(final int mediaId, final String url) {
        final String screenDensity = ApiClient.getContext().getResources().getString(R.string.screen_density);
        // For example, the name "abc" maps to <cache>/v2/abc.png, so two media sharing a name
        // share one cache file.
        final File cachedFile = new File(cacheDir + File.separator + url + ".png");
        if (cachedFile.exists()) {
            return Single.just(Uri.fromFile(cachedFile));

        }
        // retryWhen resubscribes to this Single, and each resubscription runs the lambda again and
        // starts a fresh download.
        return Single.<Uri>create(e -> ApiClient.getApi()
                .downloadMedia(mediaId, screenDensity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (responseBody) -> {
                            File file = writeBodyToFile(responseBody, cachedFile);
                            if (file != null) {
                                // If the server reports no length, OkHttp's contentLength is -1.
                                // That never equals a file size, so the file is deleted and an
                                // error is emitted.
                                if (responseBody.contentLength() == file.length()) {
                                    e.onSuccess(Uri.fromFile(file));

                                    return;
                                }

                                // Removes the short file so a later call does not mistake it for a
                                // complete cached copy.
                                file.delete();
                            }
                            e.onError(new Exception("Failed to download"));

                        },
                        e::onError
                ))
                .retryWhen(new RetryWithDelay(3, 500));
    }

    /**
     * Same flow as fetchImage, but the cache file ends in .mp3 and failures carry an
     * audio-specific message.
     */
    private Single<Uri> fetchAudio(final int mediaId, final String url) {
        final String screenDensity = ApiClient.getContext().getResources().getString(R.string.screen_density);
        final File cachedFile = new File(cacheDir + File.separator + url + ".mp3");
        if (cachedFile.exists()) {
            return Single.just(Uri.fromFile(cachedFile));

        }
        return Single.<Uri>create(emitter -> ApiClient.getApi()
                .downloadMedia(mediaId, screenDensity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (responseBody) -> {
                            File file = writeBodyToFile(responseBody, cachedFile);
                            if (file != null) {
                                if (responseBody.contentLength() == file.length()) {
                                    emitter.onSuccess(Uri.fromFile(file));
                                    return;
                                }

                                file.delete();
                            }
                            emitter.onError(new Exception("Failed to download audio"));
                        },
                        emitter::onError
                ))
                .retryWhen(new RetryWithDelay(3, 500));
    }

    /**
     * Creates <cache>/v2 if it is absent and stores both directory references for later path
     * building.
     */
    public static void init(Context context) {
        final File cDir = new File(context.getCacheDir() + File.separator + "v2");
        if (!cDir.exists()) {
            cDir.mkdirs();
        }
        rootCacheDir = context.getCacheDir();

        cacheDir = cDir;
    }

    // Stores the loaded image and emits the array once every category has one
    static void onCategoryImageLoaded(Uri[] uris, int index, AtomicInteger counter, List items, SingleEmitter emitter, Uri uri) {
        // Example with three categories: the first two loads store 1 and then 2 in the counter,
        // and the third computes 3 and emits the filled array.
        uris[index] = uri;
        int loaded = counter.get() + 1;
        if (loaded == items.size()) {
            emitter.onSuccess(uris);
        } else {
            counter.set(loaded);
        }
    }

    /**
     * With firstTime false, this empties the v2 directory and then recurses with true to empty the
     * whole app cache before calling init.
     */
    public void clear(Context context, boolean firstTime) {
        File dir;
        if (firstTime) {
            dir = rootCacheDir;

        } else {
            dir = cacheDir;


        }
        File cacheDirRoot = new File(dir + File.separator);
        if (cacheDirRoot.isDirectory()) {
            String[] children = cacheDirRoot.list();
            for (int i = 0; i < children.length; i++) {
                // Only one level of nesting is emptied. File.delete returns false for a directory
                // that still has entries, so such a child survives.
                File dir1 = new File(dir + File.separator + children[i] + File.separator);
                if (dir1.isDirectory()) {
                    String[] files = dir1.list();
                    for (int j = 0; j < files.length; j++) {
                        new File(dir1, files[j]).delete();
                    }
                }
                new File(cacheDirRoot, children[i]).delete();
            }
        }

        if (firstTime) {
            init(context);

        } else {
            // The recursive call deletes the v2 directory itself along with the rest of the root,
            // and then recreates it through init.
            clear(context, true);
        }
    }

    /**
     * Blocks the calling thread until the audio is cached or fails. Returns null when no media has
     * that id.
     */
    public Uri getAudioUri(final int mediaId) {
        Media media = MediaRepository.Companion.getInstance().findById(mediaId);
        if (media != null) {
            return fetchAudio(media.getId(), media.getName()).blockingGet();
        }
        Exception throwable = new Exception("audio is null(" + mediaId + "))");
        return null;
    }

    /**
     * Blocking counterpart of getImageUri. Returns null when no media has that id.
     */
    public Uri getMediaUri(final int mediaId) {
        Media media = MediaRepository.Companion.getInstance().findById(mediaId);
        if (media != null) {
            return getImage(media).blockingGet();

        }
        Exception throwable = new Exception("media is null(" + mediaId + "))");
        return null;
    }

    /**
     * Returns mFile without any request when it already exists. Otherwise it fetches the URL and
     * completes the emitter through FileDownloadCallback.
     */
    public Single<File> downloadFile(final String file, final File mFile) {
        if (mFile.exists()) {
            return Single.just(mFile);

        }

        return Single.<File>create(emitter -> ApiClient.getApi()
                .fetchUrl(file)
                .enqueue(new FileDownloadCallback(this, mFile, emitter))
        ).retryWhen(new RetryWithDelay(3, 0));
    }

    /**
     * The baseUrl argument is the URL fetched. The file name only selects the cache path through
     * getFile.
     */
    public Single<File> downloadFileByName(final String baseUrl, final String file) {
        return downloadFile(baseUrl, getFile(file));
    }

    public Single<Uri> getAudio(Media media) {
        if (media == null) {
            return Single.error(new Exception("audio is null"));

        }
        return fetchAudio(media.getId(), media.getName());
    }

    public File getFile(String name) {
        return new File(cacheDir + File.separator + name);
    }

    /**
     * Each category's URI lands at that category's index, so output order follows the input
     * regardless of which download finishes first. An empty list starts no loads.
     */
    public Single<Uri[]> fetchCategoryImages(List<Category> categories) {
        Uri[] uris = new Uri[categories.size()];
        AtomicInteger counter = new AtomicInteger(0);
        return Single.create(e -> {
            for (int i = 0; i < categories.size(); i++) {
                final int i1 = i;
                getModelImage(categories.get(i))
                        .subscribe(new UriArrayObserver(uris, i1, counter, categories, e));
            }
        });
    }

    public Single<Uri> getImageUri(final int mediaId) {
        Media media = MediaRepository.Companion.getInstance().findById(mediaId);
        if (media == null) {
            return Single.error(new Exception("media is null:" + mediaId));
        }
        return fetchImage(media.getId(), media.getName());
    }

    public Single<Uri> getImage(Media media) {
        if (media == null) {
            return Single.error(new Exception("media is null"));

        }
        return fetchImage(media.getId(), media.getName());
    }

    /**
     * Caches under the model's image id rather than a media name.
     */
    public Single<Uri> getModelImage(final MediaContainModel model) {
        return fetchImage(model.getMediaId(), model.getImageId());
    }

    /**
     * Streams the body to f in 4096-byte chunks and closes both streams. Returns f on success and
     * null on any exception.
     */
    final File writeBodyToFile(ResponseBody body, File f) {
        File f2 = null;
        try {
            byte[] bArr = new byte[4096];
            InputStream fileReader = null;
            OutputStream fileWriter = null;
            try {
                fileReader = body.byteStream();
                fileWriter = new FileOutputStream(f);
                while (true) {
                    int read = fileReader.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    fileWriter.write(bArr, 0, read);
                }
                fileWriter.flush();
                // Set only after the full copy and flush, so a mid-copy failure never returns the
                // file.
                f2 = f;
            } finally {
                if (fileReader != null) {
                    fileReader.close();
                }
                if (fileWriter != null) {
                    fileWriter.close();
                }
            }
            return f2;
        } catch (Exception e) {
            // This also runs when closing a stream throws, so a partial file is deleted rather
            // than left behind as a cache hit.
            f.delete();
            return null;
        }
    }
}
