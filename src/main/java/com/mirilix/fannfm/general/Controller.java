/*
 * Funnels every backend call through enqueue, which turns the reply into a Message for the
 * matching Reception. Each public call picks its endpoint, a TAGS value and a Result that packs
 * the body into a Bundle. enqueue runs the call asynchronously and sends the Bundle to the success
 * side. It routes HTTP errors, empty bodies and exceptions thrown by the Result to the failure
 * side. Requests read the API key, base URL and language through MyApplication's stored instance,
 * so the application must already be created.
 */
package com.mirilix.fannfm.general;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;

import com.mirilix.fannfm.R;
import com.mirilix.fannfm.connection.APIs;
import com.mirilix.fannfm.connection.Reception;
import com.mirilix.fannfm.connection.STATUS;
import com.mirilix.fannfm.connection.TAGS;
import com.mirilix.fannfm.entities.general.GeneralResponse;
import com.mirilix.fannfm.entities.lookups.LookupsResponse;
import com.mirilix.fannfm.entities.programs.ProgramsResponse;
import com.mirilix.fannfm.general.helpers.ConnectivityInterceptor;
import com.mirilix.fannfm.general.helpers.Language;
import com.mirilix.fannfm.general.helpers.SharedPreferencesHelper;
import com.mirilix.fannfm.general.helpers.SharedPreferencesKeys;

import java.util.ArrayList;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * Runs the backend calls. A reply reaches onSuccess as a Message whose what is the call's TAGS
 * value and whose data holds the result under "DATA"; any failure reaches onFailure with the error
 * as obj.
 */
public class Controller {

    private static final String DEVICE_OS = "android";

    /**
     * Converts a successful body into the Bundle handed to onSuccess. Throwing here turns the
     * reply into a failure, which updateToken uses to reject a non-success status.
     */
    private interface Result<T> {
        Bundle data(T body) throws Exception;
    }

    /**
     * A new OkHttpClient and Retrofit instance are built on every call, with the
     * ConnectivityInterceptor on the client and Jackson converting bodies.
     */
    private static APIs getAPIs() {
        Context context = MyApplication.getAppInstance();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ConnectivityInterceptor(context))
                .build();
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .client(client)
                .addConverterFactory(JacksonConverterFactory.create())
                .build()
                .create(APIs.class);
    }

    private static String apiKey() {
        return MyApplication.getAppInstance().getString(R.string.api_key);
    }

    /**
     * The language sent with each request is the value stored under LANG, or Language.EN when
     * nothing is stored yet.
     */
    private static String lng() {
        return SharedPreferencesHelper.getSharedPreferencesString(SharedPreferencesKeys.LANG, Language.EN);
    }

    public static void lookups(Reception onSuccess, Reception onFailure) {
        enqueue(getAPIs().lookups(apiKey(), lng()), TAGS.TAG_LOOKUPS, onSuccess, onFailure, body -> {
            Bundle bundle = new Bundle();
            // Copied into an ArrayList because putSerializable needs a Serializable.
            // SplashActivity casts it back to a List.
            bundle.putSerializable("DATA", new ArrayList<>(body.getEntities()));
            return bundle;
        });
    }

    public static void programs(Reception onSuccess, Reception onFailure) {
        enqueue(getAPIs().programsList(apiKey(), lng()), TAGS.TAG_PROGRAMS_LIST, onSuccess, onFailure, body -> {
            Bundle bundle = new Bundle();
            // putParcelableArrayList takes an ArrayList, so the programs are copied into one and
            // its elements must be Parcelable.
            bundle.putParcelableArrayList("DATA", new ArrayList<>(body.getPrograms()));
            return bundle;
        });
    }

    /**
     * Sends this device's push token with the radio's name, the device id and the OS.
     */
    public static void updateToken(String token, Reception onSuccess, Reception onFailure) {
        Context context = MyApplication.getAppInstance();
        // ANDROID_ID is read again on each call rather than kept.
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        enqueue(getAPIs().updateToken(context.getString(R.string.radio_name), deviceId, token, DEVICE_OS), TAGS.TAG_UPDATE_TOKEN, onSuccess, onFailure, body -> {
            // Any status other than STATUS.SUCCESS, null included, is thrown so that enqueue
            // reports it through onFailure. For example, a status of ERROR fails with the message
            // "Status ERROR".
            if (!STATUS.SUCCESS.equals(body.getStatus())) {
                throw new IllegalStateException("Status " + body.getStatus());
            }
            // Success carries no data, so an empty Bundle is sent.
            return new Bundle();
        });
    }

    private static <T> void enqueue(Call<T> call, int tag, Reception onSuccess, Reception onFailure, Result<T> result) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Non-2xx codes and 2xx replies without a body both end as an HttpException. This
                // calls the callback's own onFailure below, not the Reception of the same name.
                if (!response.isSuccessful() || response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                Bundle bundle;
                try {
                    // Only exceptions thrown by the Result are caught here, and they take the same
                    // failure path as network errors.
                    bundle = result.data(response.body());
                } catch (Exception e) {
                    onFailure(call, e);
                    return;
                }
                // what is set to the tag so one handler can tell which call replied. The Message
                // comes from the target's pool and is delivered on that handler's thread.
                Message message = onSuccess.get().obtainMessage(tag);
                message.setData(bundle);
                message.sendToTarget();
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Network and conversion failures, plus the cases forwarded from onResponse,
                // arrive with the Throwable as obj and the same tag as a success.
                onFailure.get().obtainMessage(tag, t).sendToTarget();
            }
        });
    }
}
