/*
 * Shows a list of CommentRateInfo entries in a RecyclerView, one item_comment_purchase row per
 * entry. onCreateViewHolder inflates a row, and CommentViewHolder looks up its user, comment and
 * star views once. onBindViewHolder then fills those cached views from the entry at the bound
 * position. The constructor keeps the caller's list itself rather than a copy, so getItemCount and
 * binding always reflect that list's current contents.
 */
package com.zendara.voice.translate.purchase.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendara.voice.translate.R;
import com.zendara.voice.translate.purchase.model.CommentRateInfo;

import java.util.List;

public class CommentRateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<CommentRateInfo> commentRateInfos;

    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivRateStar;

        private TextView tvComment;

        private TextView tvUser;

        /**
         * The view lookups happen once per holder here, so binding a recycled row costs only
         * setText and setImageResource calls.
         */
        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            this.tvUser = (TextView) itemView.findViewById(R.id.item_comment_tv_user);
            this.tvComment = (TextView) itemView.findViewById(R.id.item_comment_tv_comment);
            this.ivRateStar = (ImageView) itemView.findViewById(R.id.item_comment_iv_rate);
        }

        public void setView(CommentRateInfo commentRateInfo) {
            this.tvComment.setText(commentRateInfo.getComment());
            this.tvUser.setText(commentRateInfo.getUser());
            // Every row gets the same star drawable, and rateStar from the model plays no part in
            // what is shown.
            this.ivRateStar.setImageResource(R.drawable.item_comment_ic_star);
        }
    }

    public CommentRateAdapter(List<CommentRateInfo> commentRateInfos) {
        this.commentRateInfos = commentRateInfos;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return commentRateInfos.size();
    }

    /**
     * The cast to CommentViewHolder holds because onCreateViewHolder only ever creates that type,
     * whatever the viewType.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((CommentViewHolder) holder).setView(commentRateInfos.get(position));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself. Passing parent still
        // lets the row's XML layout params apply.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_purchase, parent, false);
        return new CommentViewHolder(itemView);
    }
}
