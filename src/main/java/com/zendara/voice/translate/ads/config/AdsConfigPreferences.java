/*
 * Keeps ad settings in one private SharedPreferences file named "ads_config_pre", reached through
 * a lazily created shared instance. Each typed getter and setter goes straight to that file.
 * getInstance(context) must run before any accessor, because the preferences field is filled only
 * there. Placement capping timestamps sit under keys prefixed with "capping_". put(key, Object)
 * picks a typed setter from the value's runtime type.
 */
package com.zendara.voice.translate.ads.config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class AdsConfigPreferences {

    public SharedPreferences sharedPreferences;

    public static AdsConfigPreferences instance;

    /**
     * Only the Context passed on the first call is used. Later calls ignore their argument and
     * return the stored instance.
     */
    public static AdsConfigPreferences getInstance(Context context){
        if(instance == null){
            synchronized (AdsConfigPreferences.class){
                AdsConfigPreferences preferences = new AdsConfigPreferences();
                preferences.sharedPreferences = context.getSharedPreferences("ads_config_pre", Context.MODE_PRIVATE);
                preferences.sharedPreferences.edit();
                instance = preferences;
            }
        }
        return instance;
    }

    /**
     * defaultValue is unboxed for the platform call, so passing a null Boolean throws
     * NullPointerException instead of returning null.
     */
    public boolean getBoolean(String key, Boolean defaultValue){
        return sharedPreferences.getBoolean(key,defaultValue);
    }

    /**
     * Each setter opens its own editor and calls apply(). The new value is visible to later reads
     * in this process at once, and the disk write happens in the background.
     */
    public void putBoolean(String key, Boolean value){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key,value);
        editor.apply();
    }

    public float getFloat(String key, float defaultValue){
        return sharedPreferences.getFloat(key,defaultValue);
    }

    public void putFloat(String key, float value){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putFloat(key,value);
        editor.apply();
    }

    public int getInt(String key, int defaultValue){
        return sharedPreferences.getInt(key,defaultValue);
    }

    public void putInt(String key, int value){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key,value);
        editor.apply();
    }

    public long getLong(String key, long defaultValue){
        return sharedPreferences.getLong(key, defaultValue);
    }

    public void putLong(String key, long value){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(key,value);
        editor.apply();
    }

    public String getString(String key, String defaultValue){
        return sharedPreferences.getString(key, defaultValue);
    }

    public void putString(String key, String value){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key,value);
        editor.apply();
    }

    public Set<String> getStringSet(String key, Set<String> defaultValue){
        return sharedPreferences.getStringSet(key, defaultValue);
    }

    public void putStringSet(String key, Set<String> value){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putStringSet(key,value);
        editor.apply();
    }

    public void remove(String key){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * Reads the long stored under "capping_" + playment. The int cap is widened to long and
     * returned only when nothing is stored. For example, playment "inter" with no entry and cap 0
     * returns 0L.
     */
    public long getTimeCapping(String playment, int cap){
        return getLong("capping_" + playment, cap);
    }

    /**
     * Writes under the same "capping_" + playment key that getTimeCapping reads, so the two must
     * keep the same prefix.
     */
    public void putTimeCapping(String playment, long lastShowed){
        putLong("capping_" + playment, lastShowed);
    }

    /**
     * A null value returns early and leaves any existing entry untouched. A type other than
     * Boolean, String, Integer, Long or Float, such as Double or a Set, falls through every check
     * and is not stored.
     */
    public void put(String key, Object value){
        if(value == null) return;
        if(value instanceof Boolean){
            putBoolean(key, (Boolean) value);
            return;
        }
        if(value instanceof String){
            putString(key, (String)value);
            return;
        }
        if(value instanceof Integer){
            putInt(key, (Integer) value);
            return;
        }
        if(value instanceof Long){
            putLong(key, (Long) value);
            return;
        }
        if(value instanceof Float){
            putFloat(key, (Float) value);
        }
    }
}
