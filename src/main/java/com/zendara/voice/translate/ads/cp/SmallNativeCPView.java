/*
 * Compact cross-promotion card with the same lookup and hiding rules as the large card. It binds
 * only icon, title, description and button label, and leaves the button colors to its layout.
 */
package com.zendara.voice.translate.ads.cp;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.zendara.voice.translate.databinding.ViewSmallNativeCpBinding;
import com.zendara.voice.translate.utils.DeviceUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class SmallNativeCPView extends NativeCPView {
    /**
     * Set during the superclass constructor via initView; adding an initializer here would reset
     * it after inflation.
     */
    public ViewSmallNativeCpBinding binding;

    public SmallNativeCPView(Context context) {
        super(context);
    }

    public SmallNativeCPView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmallNativeCPView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SmallNativeCPView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void initView(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = ViewSmallNativeCpBinding.inflate(layoutInflater, this, true);
    }

    @Override
    public void showView(Activity activity, String place) {
        CPCampaignModel model = CPCampaignConfig.get().getCamp(place);
        // EMPTY is non-null, so it passes this check and binds empty texts with the default label.
        if (model != null && activity != null) {
            // Hidden while offline; no later call in this method sets it visible again.
            if (!DeviceUtil.isConnected(activity)) {
                setVisibility(GONE);
                return;
            }
            if (!TextUtils.isEmpty(model.getIcon())) {
                Glide.with(activity.getApplicationContext())
                        .load(model.getIcon())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(22)))
                        .into(binding.ivIcon);
            }

            binding.tvTitle.setText(model.getName());
            binding.tvDes.setText(model.getDes());

            try {
                // The label becomes "Open" when the package is installed, matching openCampaign,
                // which launches installed apps directly.
                String text = model.getTextCTA();
                boolean isInstalled = DeviceUtil.isInstalledPackage(model.getId(), getContext());
                if (isInstalled) text = "Open";
                binding.btnGotoStore.setText(text);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // The listener captures this call's model and activity; a later showView replaces it.
            binding.btnGotoStore.setOnClickListener(v -> {
                String packageName = model.getId();
                openCampaign(activity, packageName);
            });
        } else {
            setVisibility(GONE);
        }
    }

}
