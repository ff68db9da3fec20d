/*
 * Large cross-promotion card. It inflates its layout when constructed; showView then looks up the
 * campaign for a placement and binds icon, banner, texts and button colors. It hides itself when
 * there is no data, no activity or no network connection. Both the button label and the click
 * action depend on whether the promoted package is installed.
 */
package com.zendara.voice.translate.ads.cp;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.zendara.voice.translate.databinding.ViewNativeCpBinding;
import com.zendara.voice.translate.utils.DeviceUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class LargeNativeCPView extends NativeCPView {
    /**
     * Assigned from the superclass constructor via initView, so it must stay without an
     * initializer here: an initializer would run after that call and overwrite the inflated
     * binding.
     */
    public ViewNativeCpBinding binding;

    public LargeNativeCPView(Context context) {
        super(context);
    }

    public LargeNativeCPView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LargeNativeCPView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LargeNativeCPView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void initView(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // With attachToRoot true, the inflated layout is added as this view's child.
        binding = ViewNativeCpBinding.inflate(layoutInflater, this, true);
    }

    @Override
    public void showView(Activity activity, String place) {
        // EMPTY is non-null and passes the check below, binding empty texts with the default
        // colors and label.
        CPCampaignModel model = CPCampaignConfig.get().getCamp(place);
        if (model != null && activity != null) {
            // The card is hidden while offline, and nothing here sets it VISIBLE again, so a later
            // successful call does not bring it back.
            if (!DeviceUtil.isConnected(activity)) {
                setVisibility(GONE);
                return;
            }
            if (!TextUtils.isEmpty(model.getIcon())) {
                // The application context ties the load to the app instead of this activity; 22 is
                // the corner radius in pixels.
                Glide.with(activity.getApplicationContext())
                        .load(model.getIcon())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(22)))
                        .into(binding.ivIcon);
            }
            if (!TextUtils.isEmpty(model.getBanner())) {
                Glide.with(activity.getApplicationContext())
                        .load(model.getBanner())
                        .into(binding.ivBanner);
            }
            binding.tvTitle.setText(model.getName());
            binding.tvDes.setText(model.getDes());
            // Color.parseColor throws for a malformed color string, and that exception propagates
            // out of showView.
            binding.btnGotoStore.setBackgroundTintList(
                    ColorStateList.valueOf(Color.parseColor(model.getBackgroundCTA())));
            binding.btnGotoStore.setTextColor(Color.parseColor(model.getColorCTA()));

            try {
                String text = model.getTextCTA();
                boolean isInstalled = DeviceUtil.isInstalledPackage(model.getId(), getContext());
                // This matches openCampaign, which launches an installed package instead of
                // opening the store.
                if (isInstalled) text = "Open";
                binding.btnGotoStore.setText(text);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            binding.btnGotoStore.setOnClickListener(v -> {
                String packageName = model.getId();
                openCampaign(activity, packageName);
            });
        } else {
            setVisibility(GONE);
        }
    }
}
