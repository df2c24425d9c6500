/*
 * Retrofit callback that completes an Rx single with a downloaded file. The body is written to the
 * target file through ImageRepository, and success is emitted only when the written length matches
 * the Content-Length header. Otherwise the written file is deleted and an error is emitted.
 */
package com.sydeno.velnezo.network.media;

import io.reactivex.SingleEmitter;
import retrofit2.Call;
import retrofit2.Callback;


import java.io.File;

import okhttp3.ResponseBody;


class FileDownloadCallback implements Callback<ResponseBody> {
  final ImageRepository cache;
  final File file;
  final SingleEmitter emitter;

  FileDownloadCallback(ImageRepository cache, File file, SingleEmitter emitter) {
    this.cache = cache;
    this.file = file;
    this.emitter = emitter;
  }

  @Override
  public void onFailure(Call<ResponseBody> call, Throwable t) {
    this.emitter.onError(new Exception("Failed to download"));
  }

  @Override
  public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
    ResponseBody responseBody1 = response.body();
    File writeBodyToFile = this.cache.writeBodyToFile(responseBody1, this.file);
    if (writeBodyToFile != null) {
      String fileSize = response.headers().get("Content-Length");
      // A missing header also counts as a failure; for example, a header of "2048" with a
      // 2048-byte file succeeds, while a 2000-byte file is deleted.
      if (fileSize == null || !fileSize.equals(String.valueOf(writeBodyToFile.length()))) {
        writeBodyToFile.delete();
      } else {
        this.emitter.onSuccess(writeBodyToFile);
        // Return so that the error below is not emitted as well.
        return;
      }
    }
    // Reached when writing returned null or when the size check failed.
    this.emitter.onError(new Exception("Failed to download"));
  }
}
