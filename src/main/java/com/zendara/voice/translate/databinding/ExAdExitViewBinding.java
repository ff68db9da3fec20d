/*
 * Holds typed references to the exit screen's ad container, native ad view, large native CP view
 * and quit label for the `ex_ad_exit_view` layout. The `inflate` overloads build the view tree and
 * pass its root to `bind`. `bind` looks up each required child by ID in a fixed order. It returns
 * a binding only when all four are found; otherwise it throws with the resource name of the first
 * ID that is absent.
 */
package com.zendara.voice.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendara.voice.translate.R;
import com.zendara.voice.translate.ads.cp.LargeNativeCPView;
import com.obroria.channelmanager.nativead.NativeAdView;
import com.obroria.designsystem.view.CustomTextView;

public final class ExAdExitViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutNativeExit;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final LargeNativeCPView nativeCpViewExit;

  @NonNull
  public final CustomTextView tvQuit;

  /**
   * Private, so instances come only from `bind`, which has already checked every view for null.
   */
  private ExAdExitViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutNativeExit, @NonNull NativeAdView nativeAdView,
      @NonNull LargeNativeCPView nativeCpViewExit, @NonNull CustomTextView tvQuit) {
    this.rootView = rootView;
    this.layoutNativeExit = layoutNativeExit;
    this.nativeAdView = nativeAdView;
    this.nativeCpViewExit = nativeCpViewExit;
    this.tvQuit = tvQuit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ExAdExitViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExAdExitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, then adds the root itself when asked, so that `bind`
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.ex_ad_exit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExAdExitViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with `id` still holding the ID just
    // tried, which lets the single error path below name exactly that view.
    missingId: {
      id = R.id.layoutNativeExit;
      FrameLayout layoutNativeExit = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeExit == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.nativeCpViewExit;
      LargeNativeCPView nativeCpViewExit = ViewBindings.findChildViewById(rootView, id);
      if (nativeCpViewExit == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      CustomTextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a `LinearLayout`; any other root type fails
      // here with a `ClassCastException`.
      return new ExAdExitViewBinding((LinearLayout) rootView, layoutNativeExit, nativeAdView,
          nativeCpViewExit, tvQuit);
    }
    // Turns the numeric ID into its full resource name so the exception message shows which view
    // is absent, for example the quit label if only that one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
