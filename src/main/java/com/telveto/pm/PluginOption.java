/*
 * Wraps a JSON object of call options and exposes typed getters on it. Construction does not
 * throw: any parse failure is printed and the options stay an empty object, so later required
 * getters throw JSONException. Getters without a default throw when the key is missing or of the
 * wrong type; the default variants check has() first but still throw on a present key of the wrong
 * type. Nested arrays and objects are converted recursively into Lists and Maps.
 */
package com.telveto.pm;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PluginOption {

    private JSONObject _options = new JSONObject();

    public PluginOption(String optionsJson) {
        try {
            _options = new JSONObject(optionsJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces nested arrays and objects with Lists and Maps at every depth; other values,
     * including JSONObject.NULL, are added unchanged.
     */
    private List<Object> toList(JSONArray array) throws JSONException {
        List<Object> list = new ArrayList<>();

        for(int i = 0; i < array.length(); i++) {
            Object value = array.get(i);

            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }

            list.add(value);
        }

        return list;
    }

    /**
     * Same recursive conversion for an object; the result is a HashMap, so it keeps no key order.
     */
    private Map<String, Object> toMap(JSONObject jsonobj) throws JSONException {
        Map<String, Object> map = new HashMap<>();

        Iterator<String> keys = jsonobj.keys();

        while(keys.hasNext()) {
            String key = keys.next();
            Object value = jsonobj.get(key);

            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }

            map.put(key, value);
        }

        return map;
    }

    /**
     * Flattens one level only, reading every value with getString instead of recursing, so nested
     * values are not turned into Maps or Lists.
     */
    private Map<String, String> toMapString(JSONObject jsonobj) throws JSONException {
        Map<String, String> map = new HashMap<>();

        Iterator<String> keys = jsonobj.keys();

        while(keys.hasNext()) {
            String key = keys.next();

            map.put(key, jsonobj.getString(key));
        }

        return map;
    }

    public List<String> getArrayString(String key) throws JSONException {
        JSONArray jsonArray = _options.getJSONArray(key);
        List<String> stringList = new ArrayList<>();

        List<Object> list = toList(jsonArray);

        // Only Java null is skipped; a JSON null element is JSONObject.NULL and is added as the
        // text null, and nested elements appear as their List or Map toString.
        for (Object value : list) {
            if (value != null) {
                stringList.add(value.toString());
            }
        }

        return stringList;
    }

    /**
     * When the key is absent the caller's own list object is returned.
     */
    public List<String> getArrayString(String key, List<String> defaultValue) throws JSONException {
        List<String> stringList = defaultValue;

        if (_options.has(key)) {
            stringList = getArrayString(key);
        }

        return stringList;
    }

    /**
     * Copies only top-level String, Integer, Double and Float values; booleans, longs, nested
     * objects and arrays are skipped. For example {"a":"x","b":2,"c":true} yields a Bundle holding
     * a and b only.
     */
    public Bundle getBundle(String key) throws JSONException {
        Bundle bundle = new Bundle();

        JSONObject paramsJson = _options.getJSONObject(key);

        Iterator<String> itr = paramsJson.keys();
        while(itr.hasNext()) {
            String k = itr.next();
            Object v = paramsJson.get(k);

            if (v instanceof String) {
                bundle.putString(k, (String) v);
            } else if (v instanceof Integer) {
                bundle.putInt(k, (Integer) v);
            } else if (v instanceof Double) {
                bundle.putDouble(k, (Double) v);
            } else if (v instanceof Float) {
                bundle.putFloat(k, (Float) v);
            }
        }

        return bundle;
    }

    public Double getDouble(String key) throws JSONException {
        return _options.getDouble(key);
    }

    public Double getDouble(String key, Double defaultValue) throws JSONException {
        Double _double = defaultValue;

        if (_options.has(key)) {
            _double = _options.getDouble(key);
        }

        return _double;
    }

    public Integer getInteger(String key) throws JSONException {
        return _options.getInt(key);
    }

    /**
     * A present fractional value is truncated by getInt, so 2.9 gives 2.
     */
    public Integer getInteger(String key, Integer defaultValue) throws JSONException {
        Integer _integer = defaultValue;

        if (_options.has(key)) {
            _integer = _options.getInt(key);
        }

        return _integer;
    }

    /**
     * Converts the whole options object rather than the value under one key.
     */
    public Map<String, Object> getObject() throws JSONException {
        return toMap(_options);
    }

    public Map<String, Object> getObject(String key) throws JSONException {
        JSONObject jsonobj = _options.getJSONObject(key);

        Map<String, Object> map = toMap(jsonobj);

        return map;
    }

    public Map<String, String> getObjectString() throws JSONException {
        return toMapString(_options);
    }

    public Map<String, String> getObjectString(String key) throws JSONException {
        JSONObject jsonobj = _options.getJSONObject(key);

        Map<String, String> map = toMapString(jsonobj);

        return map;
    }

    public String getString(String key) throws JSONException {
        return _options.getString(key);
    }

    public String getString(String key, String defaultValue) throws JSONException {
        String _string = defaultValue;

        if (_options.has(key)) {
            _string = _options.getString(key);
        }

        return _string;
    }

    public boolean has(String key) {
        return _options.has(key);
    }

    @Override
    public String toString() {
        return _options.toString();
    }
}
