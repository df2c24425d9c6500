package com.sydeno.velnezo.network.media;

import f.a.q;

import java.io.File;

import okhttp3.ResponseBody;

import retrofit2.b_2;
import retrofit2.d_2;

class FileDownloadCallback implements d_2<ResponseBody> {
  final ImageRepository cache;
  final File file;
  final q emitter;

  FileDownloadCallback(ImageRepository cache, File file, q emitter) {
    this.cache = cache;
    this.file = file;
    this.emitter = emitter;
  }

  @Override
  public void a(b_2<ResponseBody> call, Throwable t) {
    this.emitter.onError(new Exception("Failed to download"));
  }

  @Override
  public void b(b_2<ResponseBody> call, retrofit2.q<ResponseBody> response) {
    ResponseBody responseBody1 = response.a();
    File writeBodyToFile = this.cache.writeBodyToFile(responseBody1, this.file);
    if (writeBodyToFile != null) {
      String fileSize = response.d().get("Content-Length");
      if (fileSize == null || !fileSize.equals(String.valueOf(writeBodyToFile.length()))) {
        writeBodyToFile.delete();
      } else {
        this.emitter.onSuccess(writeBodyToFile);
        return;
      }
    }
    this.emitter.onError(new Exception("Failed to download"));
  }
}
