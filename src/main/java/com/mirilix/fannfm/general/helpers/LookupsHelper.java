package com.mirilix.fannfm.general.helpers;

import android.util.Log;

import com.mirilix.fannfm.entities.lookups.LookupsEntity;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

/**
 * Lazily created singleton over the lookup list cached in shared preferences. The constants below
 * are system names passed to getItem.
 */
public class LookupsHelper {
    private static final String TAG = "LookupsHelper";
    private List<LookupsEntity> lookups;
    private static LookupsHelper instance;

    public static String FANN_PAKAGE = "google_play_rotana";
    public static String YAQEEN_PAKAGE = "google_play_yqaeen";
    public static String AMMAN_TV_PAKAGE = "google_play_ammantv";
    public static String ROTANA_TARAB_PAKAGE = "google_play_tarab";

    /**
     * getItem matches these strings against stored lookup entries, so changing their text makes
     * those lookups return "".
     */
    public static String LIVE_STREAM_128 = "live_stream_url_128";//@ leave as it is
    public static String LIVE_STREAM_64 = "live_stream_url_64";//@ leave as it is
    public static String LIVE_STREAM_32 = "live_stream_url_32";//@ leave as it is

    public static String VIDEO_STREAM_URL_AMMAN_TV = "video_stream_url_amman_tv";//@ leave as it is
    public static String VIDEO_STREAM_URL_STUDIO = "video_stream_url_studio";//@ leave as it is
    public static String VIDEO_STREAM_URL_CONTROLL_ROOM = "video_stream_url_controll_room";//@ leave as it is
    public static String VIDEO_STREAM_URL_CITY_VIEW = "video_stream_url_city_view";//@ leave as it is

    public static String VIDEO_STREAM_URL_AMMAN_TV_THUMB = "amman_tv_thumb";//@ leave as it is
    public static String VIDEO_STREAM_URL_STUDIO_THUMB = "studio_thumb";//@ leave as it is
    public static String VIDEO_STREAM_URL_CONTROLL_ROOM_THUMB = "control_thumb";//@ leave as it is
    public static String VIDEO_STREAM_URL_CITY_VIEW_THUMB = "city_view_thumb";//@ leave as it is

    //@ Social media urls
    public static String FACEBOOK = "facebook";//@ leave as it is
    public static String INSTAGRAM = "instagram";//@ leave as it is
    public static String TWITTER = "twitter";//@ leave as it is
    public static String YOUTUBE = "youtube";//@ leave as it is
    public static String CONTACT_US = "contact_us";//@ leave as it is


    /**
     * The list is read once per instance. It is null when nothing was saved or the saved JSON
     * failed to parse.
     */
    private LookupsHelper() {
        lookups = load();
    }

    /**
     * indexOf uses LookupsEntity.equals, so the entity built from system_name must compare equal
     * to a stored one. A null list or a missing name (index -1) throws inside the try, and "" is
     * returned.
     */
    public static String getItem(String system_name) {
        try {
            LookupsEntity lookupsEntity = new LookupsEntity(system_name);
            int indexItem = getInstance().lookups.indexOf(lookupsEntity);
            return getInstance().lookups.get(indexItem).getNid();
        } catch (Exception ex) {
            Log.d(TAG, "getItem: " + ex.getLocalizedMessage());
            return "";
        }
    }

    /**
     * Lazy initialisation without locking. Once created, the instance keeps its list, so a later
     * save() is not seen until the process restarts.
     */
    private static LookupsHelper getInstance() {
        if (instance == null) {
            instance = new LookupsHelper();
        }
        return instance;
    }

    /**
     * Stored under SharedPreferencesKeys.USER. If serialisation fails, only the stack trace is
     * printed and the previous value stays.
     */
    public static void save(List<LookupsEntity> lookupsEntityList) {
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            String json = objectMapper.writeValueAsString(lookupsEntityList);
            SharedPreferencesHelper.putSharedPreferencesString(SharedPreferencesKeys.USER, json);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }

    private static List<LookupsEntity> load() {
        String json = SharedPreferencesHelper.getSharedPreferencesString(SharedPreferencesKeys.USER, "");
        // No saved JSON yields a null list, which getItem turns into "".
        if (json.equalsIgnoreCase("")) return null;
        try {
            return (List<LookupsEntity>) JacksonHelper.getJsonList(json, new TypeReference<List<LookupsEntity>>() {
            });
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

}
