package androidx.recyclerview;

public final class R {
    public static final class attr {
        /**
         * 是否启用快速滚动
         */
        public static final int fastScrollEnabled = 0x7f0301dc;
        /**
         * 水平方向的 ScrollBar 拖动 Drawable
         */
        public static final int fastScrollHorizontalThumbDrawable = 0x7f0301dd;
        /**
         * 水平方向的 ScrollBar 绘制 Drawable
         */
        public static final int fastScrollHorizontalTrackDrawable = 0x7f0301de;
        /**
         * 垂直方向的 ScrollBar 拖动 Drawable
         */
        public static final int fastScrollVerticalThumbDrawable = 0x7f0301df;
        /**
         * 垂直方向的 ScrollBar 绘制 Drawable
         */
        public static final int fastScrollVerticalTrackDrawable = 0x7f0301e0;
        /**
         * 配置默认 LayoutManager
         */
        public static final int layoutManager = 0x7f030278;
        public static final int recyclerViewStyle = 0x7f0303f1;
        /**
         * 反向布局
         */
        public static final int reverseLayout = 0x7f0303f7;
        /**
         * 列数
         */
        public static final int spanCount = 0x7f03043b;
        /**
         * 从末尾开始堆叠
         */
        public static final int stackFromEnd = 0x7f030446;

        private attr() {}
    }
    public static final class dimen {
        public static final int fastscroll_default_thickness = 0x7f0600a4;

        public static final int fastscroll_margin = 0x7f0600a5;

        public static final int fastscroll_minimum_range = 0x7f0600a6;

        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0600ae;

        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0600af;

        public static final int item_touch_helper_swipe_escape_velocity = 0x7f0600b0;

        private dimen() {}
    }
    public static final class id {

        public static final int item_touch_helper_previous_elevation = 0x7f09014b;

        private id() {}
    }
    public static final class styleable {
        /**
         * Attributes that can be used with a RecyclerView.
         * 可用于 RecyclerView 的属性
         * <p>Includes the following attributes:</p>
         * <p>包括以下属性</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #RecyclerView_android_clipToPadding android:clipToPadding}</code></td><td></td></tr>
         * <tr><td><code>{@link #RecyclerView_android_descendantFocusability android:descendantFocusability}</code></td><td></td></tr>
         * <tr><td><code>{@link #RecyclerView_android_orientation android:orientation}</code></td><td></td></tr>
         * <tr><td><code>{@link #RecyclerView_fastScrollEnabled androidx.recyclerview:fastScrollEnabled}</code></td><td>是否启用快速滚动</td></tr>
         * <tr><td><code>{@link #RecyclerView_fastScrollHorizontalThumbDrawable androidx.recyclerview:fastScrollHorizontalThumbDrawable}</code></td><td>水平方向的 ScrollBar 拖动 Drawable</td></tr>
         * <tr><td><code>{@link #RecyclerView_fastScrollHorizontalTrackDrawable androidx.recyclerview:fastScrollHorizontalTrackDrawable}</code></td><td>水平方向的 ScrollBar 绘制 Drawable</td></tr>
         * <tr><td><code>{@link #RecyclerView_fastScrollVerticalThumbDrawable androidx.recyclerview:fastScrollVerticalThumbDrawable}</code></td><td>垂直方向的 ScrollBar 拖动 Drawable</td></tr>
         * <tr><td><code>{@link #RecyclerView_fastScrollVerticalTrackDrawable androidx.recyclerview:fastScrollVerticalTrackDrawable}</code></td><td>垂直方向的 ScrollBar 绘制 Drawable</td></tr>
         * <tr><td><code>{@link #RecyclerView_layoutManager androidx.recyclerview:layoutManager}</code></td><td>配置默认 LayoutManager</td></tr>
         * <tr><td><code>{@link #RecyclerView_reverseLayout androidx.recyclerview:reverseLayout}</code></td><td>反向布局</td></tr>
         * <tr><td><code>{@link #RecyclerView_spanCount androidx.recyclerview:spanCount}</code></td><td>列数</td></tr>
         * <tr><td><code>{@link #RecyclerView_stackFromEnd androidx.recyclerview:stackFromEnd}</code></td><td>从末尾开始堆叠</td></tr>
         * </table>
         * @see #RecyclerView_android_clipToPadding
         * @see #RecyclerView_android_descendantFocusability
         * @see #RecyclerView_android_orientation
         * @see #RecyclerView_fastScrollEnabled
         * @see #RecyclerView_fastScrollHorizontalThumbDrawable
         * @see #RecyclerView_fastScrollHorizontalTrackDrawable
         * @see #RecyclerView_fastScrollVerticalThumbDrawable
         * @see #RecyclerView_fastScrollVerticalTrackDrawable
         * @see #RecyclerView_layoutManager
         * @see #RecyclerView_reverseLayout
         * @see #RecyclerView_spanCount
         * @see #RecyclerView_stackFromEnd
         */
        public static final int[] RecyclerView = {
            0x010100c4, 0x010100eb, 0x010100f1, 0x7f0301dc,
            0x7f0301dd, 0x7f0301de, 0x7f0301df, 0x7f0301e0,
            0x7f030278, 0x7f0303f7, 0x7f03043b, 0x7f030446
        };
        /**
         * <p>This symbol is the offset where the {@link androidx.recyclerview.R.attr#clipToPadding}
         * attribute's value can be found in the {@link #RecyclerView} array.
         * 属性 {@link androidx.recyclerview.R.attr#clipToPadding}的值在 {@link #RecyclerView} 数组里的查找位置。
         *
         */
        public static final int RecyclerView_android_clipToPadding = 1;

        /**
         * <p>This symbol is the offset where the {@link androidx.recyclerview.R.attr#descendantFocusability}
         * attribute's value can be found in the {@link #RecyclerView} array.
         * 属性 {@link androidx.recyclerview.R.attr#descendantFocusability}的值在 {@link #RecyclerView} 数组里的查找位置。
         *
         */
        public static final int RecyclerView_android_descendantFocusability = 2;

        /**
         * <p>This symbol is the offset where the {@link androidx.recyclerview.R.attr#orientation}
         * attribute's value can be found in the {@link #RecyclerView} array.
         * 属性 {@link androidx.recyclerview.R.attr#orientation}的值在 {@link #RecyclerView} 数组里的查找位置。
         *
         */
        public static final int RecyclerView_android_orientation = 0;

        /**
         * <p>This symbol is the offset where the {@link androidx.recyclerview.R.attr#fastScrollEnabled}
         * attribute's value can be found in the {@link #RecyclerView} array.
         * 属性 {@link androidx.recyclerview.R.attr#fastScrollEnabled}的值在 {@link #RecyclerView} 数组里的查找位置。
         *
         * @attr name androidx.recyclerview:fastScrollEnabled
         */
        public static final int RecyclerView_fastScrollEnabled = 3;

        /**
         * <p>This symbol is the offset where the {@link androidx.recyclerview.R.attr#fastScrollHorizontalThumbDrawable}
         * attribute's value can be found in the {@link #RecyclerView} array.
         * 属性 {@link androidx.recyclerview.R.attr#fastScrollHorizontalThumbDrawable}的值在 {@link #RecyclerView} 数组里的查找位置。
         *
         * @attr name androidx.recyclerview:fastScrollHorizontalThumbDrawable
         */
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;

        /**
         * <p>This symbol is the offset where the {@link androidx.recyclerview.R.attr#fastScrollHorizontalTrackDrawable}
         * attribute's value can be found in the {@link #RecyclerView} array.
         * 属性 {@link androidx.recyclerview.R.attr#fastScrollHorizontalTrackDrawable}的值在 {@link #RecyclerView} 数组里的查找位置。
         *
         * @attr name androidx.recyclerview:fastScrollHorizontalTrackDrawable
         */
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;

        /**
         * <p>This symbol is the offset where the {@link androidx.recyclerview.R.attr#fastScrollVerticalThumbDrawable}
         * attribute's value can be found in the {@link #RecyclerView} array.
         * 属性 {@link androidx.recyclerview.R.attr#fastScrollVerticalThumbDrawable}的值在 {@link #RecyclerView} 数组里的查找位置。
         *
         * @attr name androidx.recyclerview:fastScrollVerticalThumbDrawable
         */
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;

        /**
         * <p>This symbol is the offset where the {@link androidx.recyclerview.R.attr#fastScrollVerticalTrackDrawable}
         * attribute's value can be found in the {@link #RecyclerView} array.
         * 属性 {@link androidx.recyclerview.R.attr#fastScrollVerticalTrackDrawable}的值在 {@link #RecyclerView} 数组里的查找位置。
         *
         * @attr name androidx.recyclerview:fastScrollVerticalTrackDrawable
         */
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;

        /**
         * <p>This symbol is the offset where the {@link androidx.recyclerview.R.attr#layoutManager}
         * attribute's value can be found in the {@link #RecyclerView} array.
         * 属性 {@link androidx.recyclerview.R.attr#layoutManager}的值在 {@link #RecyclerView} 数组里的查找位置。
         *
         * @attr name androidx.recyclerview:layoutManager
         */
        public static final int RecyclerView_layoutManager = 8;

        /**
         * <p>This symbol is the offset where the {@link androidx.recyclerview.R.attr#reverseLayout}
         * attribute's value can be found in the {@link #RecyclerView} array.
         * 属性 {@link androidx.recyclerview.R.attr#reverseLayout}的值在 {@link #RecyclerView} 数组里的查找位置。
         *
         * @attr name androidx.recyclerview:reverseLayout
         */
        public static final int RecyclerView_reverseLayout = 9;

        /**
         * <p>This symbol is the offset where the {@link androidx.recyclerview.R.attr#spanCount}
         * attribute's value can be found in the {@link #RecyclerView} array.
         * 属性 {@link androidx.recyclerview.R.attr#spanCount}的值在 {@link #RecyclerView} 数组里的查找位置。
         *
         * @attr name androidx.recyclerview:spanCount
         */
        public static final int RecyclerView_spanCount = 10;

        /**
         * <p>This symbol is the offset where the {@link androidx.recyclerview.R.attr#stackFromEnd}
         * attribute's value can be found in the {@link #RecyclerView} array.
         * 属性 {@link androidx.recyclerview.R.attr#stackFromEnd}的值在 {@link #RecyclerView} 数组里的查找位置。
         *
         * @attr name androidx.recyclerview:stackFromEnd
         */
        public static final int RecyclerView_stackFromEnd = 11;

        private styleable() {}
    }
    private R() {}
}
