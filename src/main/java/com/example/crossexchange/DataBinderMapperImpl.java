/*
 * Maps this module's three layouts to their binding classes for the data binding runtime. Two
 * tables work together: R.layout ids map to small local numbers for the switch in getDataBinder,
 * and root-view tags map back to R.layout ids for getLayoutId. A known layout is bound only when
 * its root view carries the matching tag. Any other layout id yields null so a merged mapper can
 * ask the next one, and collectDependencies adds the base adapters mapper.
 */
package com.example.crossexchange;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.crossexchange.databinding.FragmentAllCrossExchangeBindingImpl;
import com.example.crossexchange.databinding.FragmentOtherCrossExchangeBindingImpl;
import com.example.crossexchange.databinding.ItemCrossExchangeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Creates the bindings of the cross-exchange module's three layouts; other layouts give null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for an unknown key, which the
     * > 0 tests treat as a layout this mapper does not know.
     */
    private static final int LAYOUT_FRAGMENTALLCROSSEXCHANGE = 1;

    private static final int LAYOUT_FRAGMENTOTHERCROSSEXCHANGE = 2;

    private static final int LAYOUT_ITEMCROSSEXCHANGE = 3;

    /**
     * Sized for exactly the three layouts put into it below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_cross_exchange, LAYOUT_FRAGMENTALLCROSSEXCHANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other_cross_exchange, LAYOUT_FRAGMENTOTHERCROSSEXCHANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cross_exchange, LAYOUT_ITEMCROSSEXCHANGE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.item_cross_exchange gives 3. An id from another module gives 0, and
        // the method falls through to null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag is an error here, not a quiet null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_FRAGMENTALLCROSSEXCHANGE: {
                    // Only this exact tag matches. Any other tag, such as one naming a different
                    // layout, throws.
                    if ("layout/fragment_all_cross_exchange_0".equals(tag)) {
                        return new FragmentAllCrossExchangeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_all_cross_exchange is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTOTHERCROSSEXCHANGE: {
                    if ("layout/fragment_other_cross_exchange_0".equals(tag)) {
                        return new FragmentOtherCrossExchangeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_other_cross_exchange is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCROSSEXCHANGE: {
                    if ("layout/item_cross_exchange_0".equals(tag)) {
                        return new ItemCrossExchangeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cross_exchange is invalid. Received: " + tag);
                }
            }
        }
        // Null for unknown layouts lets a merged mapper try its other mappers.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array of roots yields null rather than an exception.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // This mapper builds nothing from several root views. After the tag check, every path
        // returns null.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same as an unknown one.
        if (tag == null) {
            return 0;
        }
        // This reverses the tag check in getDataBinder: "layout/item_cross_exchange_0" gives
        // R.layout.item_cross_exchange, and any unknown tag gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is known, and it maps to "_all". Other ids give null.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Listing the base adapters mapper lets its bindings be found alongside this module's own.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Nested holder classes load their tables only when getLayoutId or convertBrIdToString first
     * uses them.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/fragment_all_cross_exchange_0", R.layout.fragment_all_cross_exchange);
            sKeys.put("layout/fragment_other_cross_exchange_0", R.layout.fragment_other_cross_exchange);
            sKeys.put("layout/item_cross_exchange_0", R.layout.item_cross_exchange);
        }
    }
}
