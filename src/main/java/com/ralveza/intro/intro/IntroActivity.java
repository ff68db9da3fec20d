/*
 * onCreate reads three int arrays of resource ids and an optional next Intent from the starting
 * Intent. It then drives a ViewPager2 whose adapter shows one image per entry of images. showPage,
 * called for page 0 and on every page selection, fills the title, text, next label and skip
 * visibility. All three arrays must be present, with titles and contents at least as long as
 * images, because the same position indexes each of them. The static click handlers reach the
 * activity's binding and arrays through the instance passed in, and both ways out end in leave.
 */
package com.ralveza.intro.intro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ralveza.intro.R;
import com.ralveza.intro.databinding.ActivityIntroBinding;

import ralveza.training.localize.helper.core.LocaleHelperActivityDelegateImpl;

/**
 * The intro pages (image, title and text per page, given by the caller) with next and skip.
 * Leaving the intro opens the intent given under KEY_NEXT_INTENT, if any, and closes it; without
 * one (opened from settings) it shows its toolbar and just closes.
 */
public class IntroActivity extends AppCompatActivity {
    public static final String KEY_IMAGES = "key_intro_images";
    public static final String KEY_TITLES = "key_intro_titles";
    public static final String KEY_CONTENTS = "key_intro_contents";
    public static final String KEY_NEXT_INTENT = "key_intro_next_intent";

    private ActivityIntroBinding binding;
    private int[] images;
    private int[] titles;
    private int[] contents;
    private Intent nextIntent;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The activity runs on whatever context the locale helper delegate returns for newBase, so
        // its resource lookups go through that context.
        super.attachBaseContext(LocaleHelperActivityDelegateImpl.getInstance().attachBaseContext(newBase));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_intro);
        Intent intent = getIntent();
        images = intent.getIntArrayExtra(KEY_IMAGES);
        titles = intent.getIntArrayExtra(KEY_TITLES);
        contents = intent.getIntArrayExtra(KEY_CONTENTS);
        nextIntent = intent.getParcelableExtra(KEY_NEXT_INTENT);

        binding.layoutToolbarGuide.setVisibility(nextIntent == null ? View.VISIBLE : View.GONE);
        binding.viewpagerGuide.setAdapter(new PageAdapter());
        binding.indicatorGuide.setViewPager(binding.viewpagerGuide);
        binding.viewpagerGuide.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        // Fills the first page's texts right away, so they are set before any page change is
        // reported.
        showPage(0);
        binding.ivActionbarBack.setOnClickListener(v -> onViewClicked(this, v));
        binding.tvSkipGuide.setOnClickListener(v -> onViewClicked(this, v));
        binding.tvNextGuide.setOnClickListener(v -> handleViewClick(this, v));
    }

    private void showPage(int position) {
        // With three images, position 2 is last: next reads intro_start and skip becomes
        // INVISIBLE, which hides it while keeping its space in the layout.
        boolean last = position == images.length - 1;
        binding.tvContentGuide.setText(titles[position]);
        binding.tvContent2Guide.setText(contents[position]);
        binding.tvNextGuide.setText(last ? R.string.intro_start : R.string.intro_next);
        binding.tvSkipGuide.setVisibility(last ? View.INVISIBLE : View.VISIBLE);
    }

    private void leave() {
        if (nextIntent != null) {
            startActivity(nextIntent);
        }
        finish();
    }

    /**
     * Back and skip: leaves the intro.
     */
    public static void onViewClicked(IntroActivity activity, View view) {
        activity.leave();
    }

    /**
     * Next: shows the following page, or leaves the intro on the last one.
     */
    public static void handleViewClick(IntroActivity activity, View view) {
        // Example with three pages: on page 1, next is 2 and the pager moves; on page 2, next is
        // 3, which is not below 3, so the intro is left.
        int next = activity.binding.viewpagerGuide.getCurrentItem() + 1;
        if (next < activity.images.length) {
            activity.binding.viewpagerGuide.setCurrentItem(next);
        } else {
            activity.leave();
        }
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_intro, parent, false);
            // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract; the
            // holder keeps no state, so binding looks up ivItemGuide each time.
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((ImageView) holder.itemView.findViewById(R.id.ivItemGuide)).setImageResource(images[position]);
        }

        @Override
        public int getItemCount() {
            return images.length;
        }
    }
}
