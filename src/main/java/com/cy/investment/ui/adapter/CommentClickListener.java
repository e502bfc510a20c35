/*
 * A click listener that holds one comment row's data and views, captured when it is built. On a
 * click it passes all of them unchanged to BaseCommentAdapter.onCommentClick. The fields are
 * final, so each listener stays tied to the row it was made for.
 */
package com.cy.investment.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cy.investment.data.response.CommentList;

/**
 * 评论条目点击监听，转交给 BaseCommentAdapter 处理
 */
public final class CommentClickListener implements View.OnClickListener {
    public final BaseCommentAdapter adapter;

    public final CommentList commentList;

    public final TextView textView;

    public final LinearLayout layout;

    public final RecyclerView recyclerView;

    public final CommentReplyListAdapter replyAdapter;

    public final TextView countView;

    /**
     * Arguments are stored as given with no null checks, and each one reaches onCommentClick
     * exactly as passed.
     */
    public CommentClickListener(BaseCommentAdapter adapter, CommentList commentList, TextView textView, LinearLayout layout, RecyclerView recyclerView, CommentReplyListAdapter replyAdapter, TextView countView) {
        this.adapter = adapter;
        this.commentList = commentList;
        this.textView = textView;
        this.layout = layout;
        this.recyclerView = recyclerView;
        this.replyAdapter = replyAdapter;
        this.countView = countView;
    }

    @Override
    public final void onClick(View view) {
        // The row this listener was made for handles the click.
        adapter.onCommentClick(commentList, textView, layout, recyclerView, replyAdapter, countView);
    }
}
