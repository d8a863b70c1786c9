/*
 * OkHttp interceptor that checks the device's active network before each request. When offline it
 * fails the call with an IOException subtype; otherwise it passes the request on with no changes.
 */
package com.mirilix.fannfm.general.helpers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ConnectivityInterceptor implements Interceptor {
    private Context mContext;

    public ConnectivityInterceptor(Context context) {
        mContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Because NoConnectivityException extends IOException, OkHttp reports it to the caller as
        // an ordinary call failure, and no request goes out.
        if (!isOnline(mContext)) {
            throw new NoConnectivityException();
        } else {
            Request.Builder builder = chain.request().newBuilder();
            return chain.proceed(builder.build());
        }
    }

    private static boolean isOnline(Context context) {
        ConnectivityManager service = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = null;
        if (service != null) {
            netInfo = service.getActiveNetworkInfo();
        }
        // A missing ConnectivityManager and the absence of an active network both count as
        // offline.
        return netInfo != null && netInfo.isConnected();
    }


    public class NoConnectivityException extends IOException {

        @Override
        public String getMessage() {
            return "No connectivity exception";
        }

    }
}
