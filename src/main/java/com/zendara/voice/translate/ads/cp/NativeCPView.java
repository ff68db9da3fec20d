/*
 * Base for the cross-promotion views. Every constructor calls initView, so a subclass inflates its
 * layout at creation. Subclasses implement showView to bind a campaign and call openCampaign on
 * click.
 */
package com.zendara.voice.translate.ads.cp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.zendara.voice.translate.utils.DeviceUtil;

public abstract class NativeCPView extends RelativeLayout {
    public NativeCPView(Context context) {
        super(context);
        initView(context);
    }

    public NativeCPView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NativeCPView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public NativeCPView(Context context, AttributeSet attrs, int defStyleAttr,
        int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Runs from the superclass constructor, before subclass field initializers, so it may only
     * assign fields that have no initializer.
     */
    public abstract void initView(Context context);

    public abstract void showView(Activity activity, String place);

    /**
     * Launches the package when it has a launcher entry; otherwise it opens the package's market
     * page through DeviceUtil. Failures are printed and ignored.
     */
    public void openCampaign(Activity activity, String packageName) {
        if (activity == null) return;
        try {
            final Intent intent = activity.getPackageManager()
                    .getLaunchIntentForPackage(packageName);
            if (null != intent) {
                activity.startActivity(intent);
            } else {
                DeviceUtil.openMarket(activity, packageName);
            }

        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
}
