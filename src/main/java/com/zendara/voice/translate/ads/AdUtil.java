/*
 * Holds a mutable static source tag and a helper that returns seven fixed device identifier
 * strings.
 */
package com.zendara.voice.translate.ads;

import java.util.ArrayList;
import java.util.List;

public class AdUtil {

    public static String CP_SOURCE = "voice_changer";
    /**
     * Each call builds a new list, so a caller may change it without affecting later calls.
     */
    public static List<String> getTestDevices(){
        List<String> devices = new ArrayList<String>(){};
        devices.add("851df865-81b0-455c-bdbd-93a87deb1392");
        devices.add("c5ac346f-9ecc-41ba-b74d-eda1c336c8a5");
        devices.add("9587e1cb-6d60-4b39-9fc3-78827e67304d");
        devices.add("5daca99c-0107-42ff-848f-b8c8f20e8800");
        devices.add("54053b8d-808c-4283-b00b-6a71757d2480");
        devices.add("8c59f7e5-61dc-4391-bc39-44bb4282ac94");
        devices.add("590d0f1f-8f43-4653-919d-9726eea52569");

        return devices;
    }
}
