package com.zendara.voice.translate.core;

public class Cpc {

    // Kills the process when the class named by the native library cannot be loaded
    public static boolean kp() {
        try {
            Class.forName(MTCore.cpc());
        } catch (Exception e) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        return true;
    }

}
