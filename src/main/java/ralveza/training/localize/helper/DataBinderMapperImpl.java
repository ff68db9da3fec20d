/*
 * Maps six layout resources to their generated binding classes for Android data binding. A layout
 * resource id is first turned into a small local index, and the root view's tag is checked against
 * the string expected for that layout. When the tag matches, the matching binding is constructed.
 * Reverse lookups go from tag strings to layout ids and from property ids to names. The
 * base-adapters mapper of the data binding library is reported as a dependency.
 */
package ralveza.training.localize.helper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ralveza.training.localize.helper.databinding.AdsLayoutAdmobNativeLargeLocaleHelperBindingImpl;
import ralveza.training.localize.helper.databinding.AdsLayoutAdmobNativeMediumLocaleHelperBindingImpl;
import ralveza.training.localize.helper.databinding.AdsLayoutAdmobNativeSmallLocaleHelperBindingImpl;
import ralveza.training.localize.helper.databinding.ViewNativeCpLargeLocaleHelperBindingImpl;
import ralveza.training.localize.helper.databinding.ViewNativeCpMediumLocaleHelperBindingImpl;
import ralveza.training.localize.helper.databinding.ViewNativeCpSmallLocaleHelperBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indexes start at 1 because 0 is what SparseIntArray returns for a missing key.
     */
    private static final int LAYOUT_ADSLAYOUTADMOBNATIVELARGELOCALEHELPER = 1;

    private static final int LAYOUT_ADSLAYOUTADMOBNATIVEMEDIUMLOCALEHELPER = 2;

    private static final int LAYOUT_ADSLAYOUTADMOBNATIVESMALLLOCALEHELPER = 3;

    private static final int LAYOUT_VIEWNATIVECPLARGELOCALEHELPER = 4;

    private static final int LAYOUT_VIEWNATIVECPMEDIUMLOCALEHELPER = 5;

    private static final int LAYOUT_VIEWNATIVECPSMALLLOCALEHELPER = 6;

    /**
     * Translates R.layout ids into the local indexes 1 to 6; SparseIntArray.get returns 0 for an
     * id not in the table, which the getDataBinder methods treat as a layout this mapper does not
     * handle.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_layout_admob_native_large_locale_helper, LAYOUT_ADSLAYOUTADMOBNATIVELARGELOCALEHELPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_layout_admob_native_medium_locale_helper, LAYOUT_ADSLAYOUTADMOBNATIVEMEDIUMLOCALEHELPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_layout_admob_native_small_locale_helper, LAYOUT_ADSLAYOUTADMOBNATIVESMALLLOCALEHELPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_native_cp_large_locale_helper, LAYOUT_VIEWNATIVECPLARGELOCALEHELPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_native_cp_medium_locale_helper, LAYOUT_VIEWNATIVECPMEDIUMLOCALEHELPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_native_cp_small_locale_helper, LAYOUT_VIEWNATIVECPSMALLLOCALEHELPER);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The only dependency reported, so the mapper in androidx.databinding.library.baseAdapters
        // is part of the set returned alongside this one.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered in BrNameLookup, so any other id, including BR.viewmodel,
        // returns null from SparseArray.get.
        return BrNameLookup.brNames.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.view_native_cp_small_locale_helper maps to 6, while a layout id absent
        // from the table maps to 0, skips the switch and ends at return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Each root view must carry the tag string listed for its layout in LayoutNameLookup;
            // a view with no tag at all is rejected with a RuntimeException before any case is
            // tried.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ADSLAYOUTADMOBNATIVELARGELOCALEHELPER: {
                    // Both the layout id and the tag must match, so a view whose tag names a
                    // different layout throws IllegalArgumentException instead of receiving the
                    // wrong binding.
                    if("layout/ads_layout_admob_native_large_locale_helper_0".equals(tag)) {
                        return new AdsLayoutAdmobNativeLargeLocaleHelperBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ads_layout_admob_native_large_locale_helper is invalid. Received: " + tag);
                }
                case  LAYOUT_ADSLAYOUTADMOBNATIVEMEDIUMLOCALEHELPER: {
                    if("layout/ads_layout_admob_native_medium_locale_helper_0".equals(tag)) {
                        return new AdsLayoutAdmobNativeMediumLocaleHelperBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ads_layout_admob_native_medium_locale_helper is invalid. Received: " + tag);
                }
                case  LAYOUT_ADSLAYOUTADMOBNATIVESMALLLOCALEHELPER: {
                    if("layout/ads_layout_admob_native_small_locale_helper_0".equals(tag)) {
                        return new AdsLayoutAdmobNativeSmallLocaleHelperBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ads_layout_admob_native_small_locale_helper is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWNATIVECPLARGELOCALEHELPER: {
                    if("layout/view_native_cp_large_locale_helper_0".equals(tag)) {
                        return new ViewNativeCpLargeLocaleHelperBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_native_cp_large_locale_helper is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWNATIVECPMEDIUMLOCALEHELPER: {
                    if("layout/view_native_cp_medium_locale_helper_0".equals(tag)) {
                        return new ViewNativeCpMediumLocaleHelperBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_native_cp_medium_locale_helper is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWNATIVECPSMALLLOCALEHELPER: {
                    if("layout/view_native_cp_small_locale_helper_0".equals(tag)) {
                        return new ViewNativeCpSmallLocaleHelperBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_native_cp_small_locale_helper is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not one of the six in INTERNAL_LAYOUT_ID_LOOKUP,
        // since every case above either returns or throws.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0, the same value INTERNAL_LAYOUT_ID_LOOKUP
        // yields for an absent id.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutNameLookup.layoutIds.get(tag);
        // Unboxes the stored id, e.g. "layout/view_native_cp_medium_locale_helper_0" returns
        // R.layout.view_native_cp_medium_locale_helper.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and no binding is built from a view array, so
            // after this check the method returns null for every input that does not throw.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    public static final class BrNameLookup {
        /**
         * Property id to name table read by convertBrIdToString, sized for its single entry.
         */
        public static final SparseArray<String> brNames = new SparseArray<String>(1);

        static {
            brNames.put(0, "_all");
        }
    }

    public static final class LayoutNameLookup {
        /**
         * Maps tag strings to R.layout ids, the inverse of the tag checks in getDataBinder; each
         * key must equal the string compared there for the same layout, or a tag resolved here
         * would be rejected when binding.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(6);

        static {
            layoutIds.put("layout/ads_layout_admob_native_large_locale_helper_0", R.layout.ads_layout_admob_native_large_locale_helper);
            layoutIds.put("layout/ads_layout_admob_native_medium_locale_helper_0", R.layout.ads_layout_admob_native_medium_locale_helper);
            layoutIds.put("layout/ads_layout_admob_native_small_locale_helper_0", R.layout.ads_layout_admob_native_small_locale_helper);
            layoutIds.put("layout/view_native_cp_large_locale_helper_0", R.layout.view_native_cp_large_locale_helper);
            layoutIds.put("layout/view_native_cp_medium_locale_helper_0", R.layout.view_native_cp_medium_locale_helper);
            layoutIds.put("layout/view_native_cp_small_locale_helper_0", R.layout.view_native_cp_small_locale_helper);
        }
    }
}
