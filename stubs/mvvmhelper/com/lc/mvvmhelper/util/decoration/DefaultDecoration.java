// Stand-in for the MvvmHelper framework's RecyclerView divider (configured in RecyclerView.divider { }):
// lines of `divider` px in `color` between items; includeVisible adds one before the first item,
// endVisible one after the last.
package com.lc.mvvmhelper.util.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class DefaultDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private int size = 1;
    private boolean includeVisible = false;
    private boolean endVisible = false;
    private DividerOrientation orientation = DividerOrientation.HORIZONTAL;

    public int getColor() { return paint.getColor(); }
    public void setColor(int color) { paint.setColor(color); }
    public void setDivider(int width) { size = width; }
    public boolean getIncludeVisible() { return includeVisible; }
    public void setIncludeVisible(boolean includeVisible) { this.includeVisible = includeVisible; }
    public boolean getEndVisible() { return endVisible; }
    public void setEndVisible(boolean endVisible) { this.endVisible = endVisible; }
    public DividerOrientation getOrientation() { return orientation; }
    public void setOrientation(DividerOrientation orientation) { this.orientation = orientation; }

    private boolean rows() { return orientation != DividerOrientation.VERTICAL; }
    private boolean columns() { return orientation != DividerOrientation.HORIZONTAL; }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        boolean first = position == 0;
        boolean last = position == state.getItemCount() - 1;
        int after = !last || endVisible ? size : 0;
        int before = first && includeVisible ? size : 0;
        if (rows()) outRect.set(outRect.left, before, outRect.right, after);
        if (columns()) outRect.set(before, outRect.top, after, outRect.bottom);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Rect offsets = new Rect();
            getItemOffsets(offsets, child, parent, state);
            if (rows()) {
                canvas.drawRect(child.getLeft(), child.getTop() - offsets.top, child.getRight(), child.getTop(), paint);
                canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + offsets.bottom, paint);
            }
            if (columns()) {
                canvas.drawRect(child.getLeft() - offsets.left, child.getTop(), child.getLeft(), child.getBottom(), paint);
                canvas.drawRect(child.getRight(), child.getTop(), child.getRight() + offsets.right, child.getBottom(), paint);
            }
        }
    }
}
