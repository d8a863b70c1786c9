/*
 * Parses JSON strings with a fresh Jackson ObjectMapper on each call, either into a list typed by
 * a TypeReference or into one object of a given class. Malformed JSON surfaces as an IOException.
 */
package com.mirilix.fannfm.general.helpers;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;

public class JacksonHelper {
    public static ArrayList<?> getJsonList(String jsonString, TypeReference<?> typeReference) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        // An empty JSON array where an object is expected becomes null instead of failing.
        mapper.enable(DeserializationFeature.ACCEPT_EMPTY_ARRAY_AS_NULL_OBJECT);
        // The cast holds when typeReference names a List, which Jackson fills as an ArrayList by
        // default.
        return (ArrayList<?>) mapper.readValue(jsonString, typeReference);
    }

    public static Object getJsonObject(String jsonString, Class<?> object) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        mapper.enable(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT);
        mapper.enable(DeserializationFeature.ACCEPT_EMPTY_ARRAY_AS_NULL_OBJECT);
        // A single value where a collection is expected is wrapped as a one-element collection. An
        // empty string where an object is expected becomes null.
        mapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY);
        return mapper.readValue(jsonString, object);
    }
}
