// Stand-in for androidx.recyclerview's RecyclerView (the AAR is not served here): a linear layout
// that shows every item of its adapter as a child view, laid out by its LinearLayoutManager's
// orientation, and rebuilds them when the adapter reports a change. Rows keep their own size along
// the list; when they do not fit, a drag along the list scrolls it.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private Adapter adapter;
    private LayoutManager layoutManager;
    private int contentSize;
    private float touchAt;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        if (layoutManager instanceof LinearLayoutManager) {
            // The orientation is read only here. A later setOrientation on the manager leaves the
            // list as it was, while in androidx the change takes effect.
            setOrientation(((LinearLayoutManager) layoutManager).orientation);
        }
        rebuild();
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerView = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.recyclerView = this;
        }
        rebuild();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        boolean vertical = getOrientation() == VERTICAL;
        super.onMeasure(vertical ? widthMeasureSpec : free, vertical ? free : heightMeasureSpec);
        contentSize = vertical ? getMeasuredHeight() : getMeasuredWidth();
        setMeasuredDimension(resolveSize(getMeasuredWidth(), widthMeasureSpec),
                resolveSize(getMeasuredHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        scrollTo(getScrollX(), getScrollY());
    }

    /** Keeps the scroll between the first row and the last, along the list only. */
    @Override
    public void scrollTo(int x, int y) {
        boolean vertical = getOrientation() == VERTICAL;
        int max = Math.max(0, contentSize - (vertical ? getHeight() : getWidth()));
        int at = Math.max(0, Math.min(vertical ? y : x, max));
        super.scrollTo(vertical ? 0 : at, vertical ? at : 0);
    }

    private float along(MotionEvent event) {
        return getOrientation() == VERTICAL ? event.getY() : event.getX();
    }

    /** A move past the touch slop is a drag: the row under it loses the touch and the list scrolls. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchAt = along(event);
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(along(event) - touchAt) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            scrollBy(Math.round(touchAt - along(event)), Math.round(touchAt - along(event)));
        }
        touchAt = along(event);
        return true;
    }

    @SuppressWarnings("unchecked")
    void rebuild() {
        removeAllViews();
        if (adapter == null || layoutManager == null) {
            return;
        }
        // Each rebuild makes and binds a fresh holder for every item, and none is reused. androidx
        // creates holders only for rows on screen and recycles them.
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    public abstract static class LayoutManager {
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.rebuild();
            }
        }

        /**
         * Rebuilds the whole list instead of adding only the one row, as androidx does.
         */
        public final void notifyItemInserted(int position) {
            notifyDataSetChanged();
        }
    }
}
