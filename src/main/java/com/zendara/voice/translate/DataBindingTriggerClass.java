/*
 * Empty marker class whose only content is the BindingBuildInfo annotation.
 */
package com.zendara.voice.translate;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
