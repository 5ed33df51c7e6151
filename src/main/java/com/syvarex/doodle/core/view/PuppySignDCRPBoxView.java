/*
 * Keeps the box's picks in four fields (pen index, colour index, size step, rubber flag) that the
 * buttons, the three list adapters and the listener all read. A button tap goes through
 * togglePanel and showPanel, which keep at most one list open. An item tap goes to onItemClick,
 * which updates the matching field, tells the listener, rebinds that list, closes it and refreshes
 * the buttons. Adapters are looked up by their kind value, so setUpList must run in kind order.
 * Until a listener is set, picks are only stored.
 */
package com.syvarex.doodle.core.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvarex.doodle.R;
import com.syvarex.doodle.core.BaseCoreDrawHelper;
import com.syvarex.doodle.core.PuppyPenModel;
import com.syvarex.doodle.core.PuppyPenType;
import com.syvarex.doodle.databinding.ItemMenuBinding;
import com.syvarex.doodle.databinding.ItemMenuColorBinding;
import com.syvarex.doodle.databinding.ViewPuppypenBoxSignBinding;
import com.syvarex.doodle.widget.CheckableFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The pen box: a row of four buttons (pen, colour, size, rubber) under one list at a time. The pen,
 * colour and size buttons open or close their list; picking an item tells the listener and closes
 * the list. The rubber switches between the eraser and the pen picked last. setListener hands the
 * listener the current pen, colour and size at once, so a draw view has a pen before it is laid
 * out.
 */
public class PuppySignDCRPBoxView extends LinearLayout {

    public interface PuppyDCRPBoxViewListener {

        /**
         * Receives the eraser model while the rubber is on, otherwise the picked pen.
         */
        void selectPen(PuppyPenModel model);

        void selectColorPalette(int color);

        /**
         * @param percent the size step, 0 (thinnest) to 4 (widest) of the pen's width range
         */
        void seekbarChange(int percent);
    }

    /**
     * List order is the colour list's order and mColorIndex indexes it, so index 0, Color.BLACK,
     * is the starting colour.
     */
    private static final int[] COLORS = {
            Color.BLACK, Color.WHITE, 0xFFE53935, 0xFFFF9800, 0xFFFFEB3B, 0xFF43A047,
            0xFF00BCD4, 0xFF1E88E5, 0xFF8E24AA, 0xFFF06292, 0xFF9E9E9E, 0xFF795548
    };
    /**
     * The size list shows this many items, steps 0 to 4; mPercent starts at 2, the middle step.
     */
    private static final int SIZE_STEPS = 5;

    /**
     * Kind values double as indexes into mAdapters and as the value each ItemAdapter switches on.
     */
    private static final int KIND_PEN = 0;
    private static final int KIND_COLOR = 1;
    private static final int KIND_SIZE = 2;

    private final ViewPuppypenBoxSignBinding mBinding;
    private final List<PuppyPenModel> mPens = new ArrayList<>();
    /**
     * Kept out of mPens, so the eraser never appears in the pen list and is reached only through
     * the rubber button.
     */
    private final PuppyPenModel mEraser;
    private final List<ItemAdapter> mAdapters = new ArrayList<>();

    private PuppyDCRPBoxViewListener mListener;
    /**
     * Stays set while the rubber is on, so turning the rubber off returns to this pen.
     */
    private int mPenIndex = 0;
    private int mColorIndex = 0;
    private int mPercent = 2;
    private boolean mRubber;

    public PuppySignDCRPBoxView(Context context) {
        this(context, null);
    }

    public PuppySignDCRPBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The two-argument inflate attaches the layout's views straight to this LinearLayout.
        mBinding = ViewPuppypenBoxSignBinding.inflate(LayoutInflater.from(context), this);

        // Add order is pen-list order and what mPenIndex refers to, so the brush at index 0 is the
        // starting pen.
        mPens.add(pen(PuppyPenType.PUPPY_PEN_TYPE_BRUSH_PEN, 4, 24, R.drawable.doodle_ic_brush));
        mPens.add(pen(PuppyPenType.PUPPY_PEN_TYPE_MAGIC_BIGBRUSH_PEN, 16, 48, R.drawable.doodle_ic_big_brush));
        mPens.add(pen(PuppyPenType.PUPPY_PEN_TYPE_STEEL_PEN, 2, 10, R.drawable.doodle_ic_steel));
        mPens.add(pen(PuppyPenType.PUPPY_PEN_TYPE_MARKER_PEN, 6, 24, R.drawable.doodle_ic_marker));
        mPens.add(pen(PuppyPenType.PUPPY_PEN_TYPE_PENCIL_PEN, 1, 6, R.drawable.doodle_ic_pencil));
        mPens.add(pen(PuppyPenType.PUPPY_PEN_TYPE_CRAYON_PEN, 10, 40, R.drawable.doodle_ic_crayon));
        mPens.add(pen(PuppyPenType.PUPPY_PEN_TYPE_MAGIC_EJECTION_GUN_PEN, 20, 60, R.drawable.doodle_ic_spray));
        mPens.add(pen(PuppyPenType.PUPPY_PEN_TYPE_MAGIC_RECTANGLE, 8, 30, R.drawable.doodle_ic_rectangle));
        mPens.add(pen(PuppyPenType.PUPPY_PEN_TYPE_MAGIC_TRIANGLE, 8, 30, R.drawable.doodle_ic_triangle));
        mPens.add(pen(PuppyPenType.PUPPY_PEN_TYPE_MAGIC_CIRCLE, 8, 30, R.drawable.doodle_ic_circle));
        mPens.add(pen(PuppyPenType.PUPPY_PEN_TYPE_MAGIC_LINE, 4, 20, R.drawable.doodle_ic_line));
        mEraser = pen(PuppyPenType.PUPPY_PEN_TYPE_ERASER, 10, 50, R.drawable.doodle_ic_rubber);

        // This order must match KIND_PEN, KIND_COLOR and KIND_SIZE, because onItemClick calls
        // mAdapters.get(kind).
        setUpList(mBinding.menuPenBox, KIND_PEN);
        setUpList(mBinding.menuColorLayout, KIND_COLOR);
        setUpList(mBinding.seekbar, KIND_SIZE);

        // Tapping the button of the open list closes it; tapping another button switches to that
        // list.
        mBinding.menuPen.setOnClickListener(v -> togglePanel(mBinding.menuPenBox));
        mBinding.menuColor.setOnClickListener(v -> togglePanel(mBinding.menuColorLayout));
        mBinding.menuPenSize.setOnClickListener(v -> togglePanel(mBinding.seekbar));
        mBinding.menuRubber.setOnClickListener(v -> {
            // Toggling the rubber sends the eraser or the last pen picked; picking from the pen
            // list also clears the flag.
            mRubber = !mRubber;
            notifyPen();
            hideMenuBox();
            updateButtons();
        });
        updateButtons();
    }

    /**
     * Widths are given in dp and kept in pixels.
     */
    private static PuppyPenModel pen(PuppyPenType type, float minDp, float maxDp, int icon) {
        // For example, at density 3 the steel pen's 2 to 10 dp become 6 to 30 px.
        return new PuppyPenModel(type, BaseCoreDrawHelper.convertDpToPixels(minDp),
                BaseCoreDrawHelper.convertDpToPixels(maxDp), icon);
    }

    /**
     * Sets who is told of picks and hands it the current pen, colour and size straight away.
     */
    public void setListener(PuppyDCRPBoxViewListener listener) {
        mListener = listener;
        // A null listener only clears the field, and nothing is sent.
        if (listener != null) {
            // Goes through notifyPen so that an active rubber sends the eraser.
            notifyPen();
            listener.selectColorPalette(COLORS[mColorIndex]);
            listener.seekbarChange(mPercent);
        }
    }

    /**
     * Closes the open list, if any.
     */
    public void hideMenuBox() {
        showPanel(null);
    }

    private void setUpList(RecyclerView list, int kind) {
        list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        ItemAdapter adapter = new ItemAdapter(kind);
        mAdapters.add(adapter);
        list.setAdapter(adapter);
    }

    private void togglePanel(View panel) {
        // A visible list is closed; otherwise this list opens and the others close.
        showPanel(panel.getVisibility() == VISIBLE ? null : panel);
    }

    /**
     * Shows the given list (null for none) with its button checked and its pointer visible.
     */
    private void showPanel(View panel) {
        // Each call compares the argument with its own list, so at most one list shows and null
        // hides all three.
        showPanel(panel, mBinding.menuPenBox, mBinding.menuSelectorPen, mBinding.menuPen);
        showPanel(panel, mBinding.menuColorLayout, mBinding.menuSelectorColor, mBinding.menuColor);
        showPanel(panel, mBinding.seekbar, mBinding.menuSelectorSize, mBinding.menuPenSize);
    }

    private static void showPanel(View open, View panel, View selector, Checkable button) {
        // Reference comparison: only the exact view passed in counts as open.
        boolean shown = open == panel;
        panel.setVisibility(shown ? VISIBLE : GONE);
        // INVISIBLE rather than GONE keeps the pointer's space in the layout while it is hidden.
        selector.setVisibility(shown ? VISIBLE : INVISIBLE);
        button.setChecked(shown);
    }

    private void notifyPen() {
        if (mListener != null) {
            mListener.selectPen(mRubber ? mEraser : mPens.get(mPenIndex));
        }
    }

    private void updateButtons() {
        // The pen button keeps the picked pen's icon even while the rubber is on.
        mBinding.menuPen.setImageResource(mPens.get(mPenIndex).getIconRes());
        // The colour button's icon is tinted with the current colour.
        mBinding.menuColor.setColorFilter(COLORS[mColorIndex]);
        mBinding.menuRubber.setChecked(mRubber);
    }

    private void onItemClick(int kind, int position) {
        if (kind == KIND_PEN) {
            mPenIndex = position;
            // Picking a pen always switches the rubber off.
            mRubber = false;
            notifyPen();
        } else if (kind == KIND_COLOR) {
            mColorIndex = position;
            if (mListener != null) {
                mListener.selectColorPalette(COLORS[position]);
            }
        } else {
            mPercent = position;
            if (mListener != null) {
                mListener.seekbarChange(position);
            }
        }
        // Rebinds the whole list so that the old item unchecks and the new one checks.
        mAdapters.get(kind).notifyDataSetChanged();
        // Every pick closes its list.
        hideMenuBox();
        updateButtons();
    }

    /**
     * Holds the binding as the common type because colour items and the other items use different
     * binding classes; onBindViewHolder casts it by kind.
     */
    private static final class ItemHolder extends RecyclerView.ViewHolder {
        final ViewBinding binding;

        ItemHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * One list of the box: pens (their icons), colours (a dot of each) or sizes (a dot growing with
     * the step). The picked item is checked.
     */
    private final class ItemAdapter extends RecyclerView.Adapter<ItemHolder> {
        /**
         * One of KIND_PEN, KIND_COLOR or KIND_SIZE; it decides the item count, layout, checked
         * item and binding.
         */
        private final int kind;

        ItemAdapter(int kind) {
            this.kind = kind;
        }

        @Override
        public int getItemCount() {
            // Pens come from mPens, colours from COLORS, and sizes are SIZE_STEPS fixed steps.
            return kind == KIND_PEN ? mPens.size() : kind == KIND_COLOR ? COLORS.length : SIZE_STEPS;
        }

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Colour items use the colour layout; pens and sizes share the image item layout.
            return new ItemHolder(kind == KIND_COLOR
                    ? ItemMenuColorBinding.inflate(inflater, parent, false)
                    : ItemMenuBinding.inflate(inflater, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemHolder holder, int position) {
            View root = holder.binding.getRoot();
            // -1 matches no position, so no pen is checked while the rubber is on.
            int checked = kind == KIND_PEN ? (mRubber ? -1 : mPenIndex)
                    : kind == KIND_COLOR ? mColorIndex : mPercent;
            ((Checkable) root).setChecked(position == checked);
            // The casts expect every item root to be Checkable and colour roots to be
            // CheckableFrameLayout.
            if (kind == KIND_COLOR) {
                // The dot drawable is shared between items until mutated.
                root.getBackground().mutate();
                ((CheckableFrameLayout) root).setColor(COLORS[position]);
            } else if (kind == KIND_PEN) {
                ((ItemMenuBinding) holder.binding).img.setImageResource(mPens.get(position).getIconRes());
            } else {
                ItemMenuBinding item = (ItemMenuBinding) holder.binding;
                item.img.setImageResource(R.drawable.doodle_ic_color);
                // The dot grows with the step: step 0 gives 0.2 and step 4 gives 1.0, full size.
                float scale = (position + 1f) / SIZE_STEPS;
                item.img.setScaleX(scale);
                item.img.setScaleY(scale);
            }
            // Captures the bound position; the lists never change length, and each pick rebinds
            // its whole list.
            root.setOnClickListener(v -> onItemClick(kind, position));
        }
    }
}
