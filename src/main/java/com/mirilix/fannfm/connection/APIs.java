/*
 * Retrofit service interface declaring three form-encoded POST calls. Each method returns an
 * unexecuted Call, and the reply body is converted into the named response type. The lookups and
 * programs calls send an API key and a language code. The token update sends radio, device and
 * token fields and no key.
 */
package com.mirilix.fannfm.connection;

import com.mirilix.fannfm.entities.general.GeneralResponse;
import com.mirilix.fannfm.entities.lookups.LookupsResponse;
import com.mirilix.fannfm.entities.programs.ProgramsResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface APIs {

    @FormUrlEncoded
    @POST("v1/default/nodes")
    Call<LookupsResponse> lookups(@Field("APIKey") String key,
                                  @Field("lng") String lng);

    @FormUrlEncoded
    @POST("default/update-device-token")
    Call<GeneralResponse> updateToken(@Field("radio") String radio,
                                      @Field("deviceID") String deviceID,
                                      @Field("deviceToken") String deviceToken,
                                      @Field("deviceOS") String deviceOS);

    @FormUrlEncoded
    @POST("v1/default/programs")
    Call<ProgramsResponse> programsList(@Field("APIKey") String key,
                                        @Field("lng") String lng);

}
