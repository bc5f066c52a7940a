/*
 * Each call starts a thread, reads the whole body and parses it. The callback always runs on the
 * main looper: onSuccess, or onFailure for an unreadable body or any exception, such as an HTTP
 * 404 making openStream throw. query is appended as given, so it must begin with &.
 */
package com.android.btgame.net;

import android.os.Handler;
import android.os.Looper;

import com.android.btgame.common.Constants;
import com.android.btgame.common.JsonUtils;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

/**
 * Sends GET URL_BASE_HOST/api/NAME?gameid=GAME_ID off the main thread and answers on it.
 */
public final class ApiClient {
    public static <T> void get(String name, String query, Class<T> type, ApiCallback<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // URL_BASE_HOST is read when the thread runs, not when get is called.
            String url = Constants.URL_BASE_HOST + "/api/" + name + "?gameid=" + Constants.GAME_ID + query;
            try (InputStream in = new URL(url).openStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
                // The \A delimiter makes next return the whole stream. An empty body becomes "",
                // which parses to null and fails.
                T body = JsonUtils.fromJson(scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "", type);
                main.post(() -> {
                    if (body == null) {
                        callback.onFailure("unreadable answer from " + url);
                    } else {
                        callback.onSuccess(body);
                    }
                });
            } catch (Exception e) {
                main.post(() -> callback.onFailure(e.toString()));
            }
        }).start();
    }
}
