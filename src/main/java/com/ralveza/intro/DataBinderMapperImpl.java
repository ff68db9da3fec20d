/*
 * Maps Android layout resource ids to binding objects for the seven layouts listed here. A layout
 * id is first translated through INTERNAL_LAYOUT_ID_LOOKUP to a small local constant from 1 to 7.
 * That constant selects a switch case, which checks the root view's tag string before constructing
 * the matching BindingImpl. getLayoutId works in the opposite direction, turning a tag string back
 * into a layout resource id through InnerLayoutIdLookup. All lookup tables are filled once in
 * static initializers and are only read afterwards.
 */
package com.ralveza.intro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralveza.intro.databinding.ActivityIntroBindingImpl;
import com.ralveza.intro.databinding.AdsLayoutAdmobNativeLargeIntroBindingImpl;
import com.ralveza.intro.databinding.AdsLayoutAdmobNativeMediumIntroBindingImpl;
import com.ralveza.intro.databinding.AdsLayoutAdmobNativeSmallIntroBindingImpl;
import com.ralveza.intro.databinding.ViewNativeCpIntroLargeBindingImpl;
import com.ralveza.intro.databinding.ViewNativeCpIntroMediumBindingImpl;
import com.ralveza.intro.databinding.ViewNativeCpIntroSmallBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 so that 0, which SparseIntArray.get returns for a missing key, can mean
   * the layout does not belong to this mapper.
   */
  private static final int LAYOUT_ACTIVITYINTRO = 1;

  private static final int LAYOUT_ADSLAYOUTADMOBNATIVELARGEINTRO = 2;

  private static final int LAYOUT_ADSLAYOUTADMOBNATIVEMEDIUMINTRO = 3;

  private static final int LAYOUT_ADSLAYOUTADMOBNATIVESMALLINTRO = 4;

  private static final int LAYOUT_VIEWNATIVECPINTROLARGE = 5;

  private static final int LAYOUT_VIEWNATIVECPINTROMEDIUM = 6;

  private static final int LAYOUT_VIEWNATIVECPINTROSMALL = 7;

  /**
   * Keyed by R.layout resource id and valued by the local constants above; its capacity of 7
   * matches the seven entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.intro.R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.intro.R.layout.ads_layout_admob_native_large_intro, LAYOUT_ADSLAYOUTADMOBNATIVELARGEINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.intro.R.layout.ads_layout_admob_native_medium_intro, LAYOUT_ADSLAYOUTADMOBNATIVEMEDIUMINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.intro.R.layout.ads_layout_admob_native_small_intro, LAYOUT_ADSLAYOUTADMOBNATIVESMALLINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.intro.R.layout.view_native_cp_intro_large, LAYOUT_VIEWNATIVECPINTROLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.intro.R.layout.view_native_cp_intro_medium, LAYOUT_VIEWNATIVECPINTROMEDIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralveza.intro.R.layout.view_native_cp_intro_small, LAYOUT_VIEWNATIVECPINTROSMALL);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Declares the data binding library's base adapters mapper as the single dependency, so the
    // list is sized for one entry.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, which skips the switch and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag identifies which layout variant inflated the view, and no case can be chosen
      // without it, so a missing tag is an exception rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYINTRO: {
          // Only the _0 tag is accepted; for example, a view of activity_intro tagged with any
          // other string reaches the IllegalArgumentException below.
          if ("layout/activity_intro_0".equals(tag)) {
            return new ActivityIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSLAYOUTADMOBNATIVELARGEINTRO: {
          if ("layout/ads_layout_admob_native_large_intro_0".equals(tag)) {
            return new AdsLayoutAdmobNativeLargeIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_layout_admob_native_large_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSLAYOUTADMOBNATIVEMEDIUMINTRO: {
          if ("layout/ads_layout_admob_native_medium_intro_0".equals(tag)) {
            return new AdsLayoutAdmobNativeMediumIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_layout_admob_native_medium_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSLAYOUTADMOBNATIVESMALLINTRO: {
          if ("layout/ads_layout_admob_native_small_intro_0".equals(tag)) {
            return new AdsLayoutAdmobNativeSmallIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_layout_admob_native_small_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNATIVECPINTROLARGE: {
          if ("layout/view_native_cp_intro_large_0".equals(tag)) {
            return new ViewNativeCpIntroLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_native_cp_intro_large is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNATIVECPINTROMEDIUM: {
          if ("layout/view_native_cp_intro_medium_0".equals(tag)) {
            return new ViewNativeCpIntroMediumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_native_cp_intro_medium is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNATIVECPINTROSMALL: {
          if ("layout/view_native_cp_intro_small_0".equals(tag)) {
            return new ViewNativeCpIntroSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_native_cp_intro_small is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case for the
    // ids 1 to 7 either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup; otherwise only the first view's tag is
    // checked, and every path ends in null or the missing-tag exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for any tag not in InnerLayoutIdLookup; for
    // example, "layout/activity_intro_0" returns R.layout.activity_intro.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not in InnerBrLookup; only 0 ("_all") is present, so the viewmodel
    // id 1 from BR yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reverse table from binding-variable ids to their names, read only by convertBrIdToString.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the inverse of the tag checks in getDataBinder: each tag string accepted there maps back
   * here to its layout resource id.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_intro_0", com.ralveza.intro.R.layout.activity_intro);
      sKeys.put("layout/ads_layout_admob_native_large_intro_0", com.ralveza.intro.R.layout.ads_layout_admob_native_large_intro);
      sKeys.put("layout/ads_layout_admob_native_medium_intro_0", com.ralveza.intro.R.layout.ads_layout_admob_native_medium_intro);
      sKeys.put("layout/ads_layout_admob_native_small_intro_0", com.ralveza.intro.R.layout.ads_layout_admob_native_small_intro);
      sKeys.put("layout/view_native_cp_intro_large_0", com.ralveza.intro.R.layout.view_native_cp_intro_large);
      sKeys.put("layout/view_native_cp_intro_medium_0", com.ralveza.intro.R.layout.view_native_cp_intro_medium);
      sKeys.put("layout/view_native_cp_intro_small_0", com.ralveza.intro.R.layout.view_native_cp_intro_small);
    }
  }
}
