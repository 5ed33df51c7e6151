/*
 * Lets the user draw strokes over a background colour or a chosen picture and post the result. The
 * background list marks one entry as checked. A colour clears the picture, and a picture comes
 * back through onPhotoSelected. Posting flattens the image view and the strokes into one PNG in
 * the cache, uploads it and creates the moment with the chosen visibility. The view model's two
 * LiveData events end the loading state with success or an error toast.
 */
package com.bribevex.livehouse.ui.fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hjq.toast.ToastUtils
import com.syvarex.doodle.core.BaseCoreDrawView
import com.syvarex.doodle.databinding.ItemMenuColorBinding
import com.syvarex.livepic.R
import com.syvarex.livepic.databinding.FragmentPostBinding
import com.syvarex.livepic.databinding.FragmentPostMenuBinding
import com.bribevex.common.base.BaseVmFragment
import com.bribevex.common.base.PhotoSelectCallback
import com.bribevex.common.ext.BaseBindingAdapter
import com.bribevex.common.ext.VBViewHolder
import com.bribevex.common.ext.clickNoRepeat
import com.bribevex.common.ext.dismissLoading
import com.bribevex.common.ext.loadIcon
import com.bribevex.common.ext.navBack
import com.bribevex.common.ext.showLoading
import com.bribevex.common.repository.CommonRepository
import com.bribevex.common.repository.CommonRepository.VisibleType
import com.bribevex.data.network.request.OssType
import com.bribevex.livehouse.viewmodel.PostVM
import com.bribevex.network.ext.getMsg
import java.io.File

/**
 * The post screen: a drawing over a background colour or a picture, posted for the chosen
 * viewers. Posting saves the picture as shown, uploads it and creates the moment.
 */
class PostFragment : BaseVmFragment<FragmentPostBinding, PostVM>(), PhotoSelectCallback.OnPhotoSelected {

    /**
     * Set only by the visibility menu, and sent with the post.
     */
    private var visibleType = VisibleType.world

    /**
     * Kept on the fragment, so its checked entry outlives a recreated view.
     */
    private val bgAdapter = BgAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        val vb = viewBinding
        // The draw view needs a pen before its first layout; the box menu hands it one at once.
        vb.drawMenuView.setListener(vb.drawView)
        vb.drawView.setBaseCoreViewListener(object : BaseCoreDrawView.BaseCoreDrawViewListener {
            // Every touch may start a stroke.
            override fun drawingStart(event: MotionEvent) = true

            // Nothing waits for the end of a stroke.
            override fun drawingEnd(event: MotionEvent) = Unit

            // Touching the canvas closes any open box of the draw menu.
            override fun hideMenuBar(event: MotionEvent) = vb.drawMenuView.hideMenuBox()
        })
        vb.btnUndo.setOnClickListener { vb.drawView.undo() }
        vb.btnRedo.setOnClickListener { vb.drawView.redo() }

        vb.menuBgColor.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        vb.menuBgColor.adapter = bgAdapter
        // Position 0 holds null, the picture entry. Every other position holds a colour.
        bgAdapter.setOnItemClickListener { _, _, position ->
            val color = bgAdapter.getItem(position)
            if (color == null) {
                // Choosing the picture entry does not move the checked mark. The result arrives in
                // onPhotoSelected.
                showPhotoDialog(OssType.moment)
            } else {
                // A colour replaces the picture.
                viewModel.localImage = null
                vb.imageView.setImageDrawable(null)
                vb.imageView.setBackgroundColor(color)
                // The checked mark moves to the colour, and the rebind redraws every dot's checked
                // state.
                bgAdapter.checked = position
                bgAdapter.notifyDataSetChanged()
            }
        }
        // The checked entry is a colour unless it is 0, which only a colour tap can change, and it
        // starts at 1, so the !! holds.
        vb.imageView.setBackgroundColor(BG_COLORS[bgAdapter.checked]!!)
        // After the view is recreated, the picture kept in the view model is shown again over the
        // colour.
        viewModel.localImage?.let { vb.imageView.loadIcon(it) }

        vb.btnPostSelect.setOnClickListener { showVisibleMenu() }
        // Repeated taps do not post twice.
        vb.btnPost.clickNoRepeat { post() }
        // On success, the loading state ends and the screen closes.
        viewModel.onPostMoment.observe(viewLifecycleOwner) {
            dismissLoading()
            navBack()
        }
        viewModel.onPostMomentError.observe(viewLifecycleOwner) {
            dismissLoading()
            ToastUtils.show(it?.getMsg())
        }
    }

    /**
     * The picture covers the background colour, which stays set underneath. url is not used here.
     */
    override fun onPhotoSelected(path: String, url: String?) {
        viewModel.localImage = path
        viewBinding.imageView.loadIcon(path)
    }

    /**
     * A new sheet is built on each open, with the current type checked.
     */
    private fun showVisibleMenu() {
        val dialog = BottomSheetDialog(requireContext())
        val menu = FragmentPostMenuBinding.inflate(layoutInflater)
        listOf(
            menu.menuWorld to VisibleType.world,
            menu.menuFriends to VisibleType.friends,
            menu.menuFollowers to VisibleType.followers,
            menu.menuOnlyMe to VisibleType.onlyMe
        ).forEach { (row, type) ->
            row.itemTitle.setText(visibleTitle(type))
            row.selector.isChecked = type == visibleType
            row.root.setOnClickListener {
                // Only the choice and the button label change; nothing is sent until post.
                visibleType = type
                viewBinding.btnPostSelect.setText(visibleTitle(type))
                dialog.dismiss()
            }
        }
        menu.navBack.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(menu.root)
        dialog.show()
    }

    private fun visibleTitle(type: VisibleType) = when (type) {
        VisibleType.world -> R.string.post_visible_world
        VisibleType.followers -> R.string.post_visible_followers
        VisibleType.friends -> R.string.post_visible_friends
        VisibleType.onlyMe -> R.string.post_visible_only_me
    }

    /**
     * An upload failure reaches onPostMomentError like a failure to create the moment.
     */
    private fun post() {
        // The drawing is saved on the calling thread before the loading state shows.
        val file = saveDrawing()
        showLoading(this)
        viewModel.requestError(messageError = { viewModel.onPostMomentError.value = it }) {
            // The upload runs first, and its result goes into the moment. A failure in either call
            // stops the block and reaches the error handler.
            viewModel.postMoment(CommonRepository.uploadFile(file, OssType.moment), visibleType)
        }
    }

    /**
     * The picture as the screen shows it: the background colour and picture under the strokes.
     */
    private fun saveDrawing(): File {
        // The output takes the size of the stroke bitmap.
        val drawing = viewBinding.drawView.cdBitmap
        val picture = Bitmap.createBitmap(drawing.width, drawing.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(picture)
        // The image view, with its colour and picture, is drawn first so the strokes land on top.
        viewBinding.imageView.draw(canvas)
        canvas.drawBitmap(drawing, 0f, 0f, null)
        // A timestamped name keeps each post's file separate in the cache.
        return File(requireContext().cacheDir, "post_${System.currentTimeMillis()}.png").apply {
            // PNG is lossless, so the quality argument has no effect.
            outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    /**
     * The backgrounds: a picture from the photo dialog (null), then plain colours.
     */
    class BgAdapter : BaseBindingAdapter<Int?, ItemMenuColorBinding>(BG_COLORS.toMutableList()) {
        /**
         * Starts on index 1, the first colour, because index 0 is the picture entry.
         */
        var checked = 1

        override fun convert(holder: VBViewHolder<ItemMenuColorBinding>, item: Int?) {
            val root = holder.vb.root
            if (item == null) {
                root.setBackgroundResource(R.drawable.ic_select_pic)
            } else {
                // A fresh dot each time, so a row first bound to the picture can take a colour.
                root.setBackgroundResource(R.drawable.doodle_color_dot)
                // mutate() gives this row's background its own state, so colouring it leaves other
                // dots from the same resource unchanged.
                root.background.mutate()
                root.setColor(item)
            }
            // Compared by adapter position, so a notifyDataSetChanged moves the mark.
            root.isChecked = holder.bindingAdapterPosition == checked
        }
    }

    companion object {
        /**
         * Index 0 is the picture entry. The hex literals need toInt() because values of the form
         * 0xFF... are over Int's range and so are Long literals.
         */
        private val BG_COLORS = listOf(
            null, Color.WHITE, 0xFFFFF8E1.toInt(), 0xFFFFCDD2.toInt(), 0xFFC8E6C9.toInt(),
            0xFFBBDEFB.toInt(), 0xFFE1BEE7.toInt(), 0xFF212121.toInt()
        )
    }
}
