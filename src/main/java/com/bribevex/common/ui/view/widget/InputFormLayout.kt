/*
 * Compound input field that inflates its own binding into this ConstraintLayout, styles it from
 * XML attributes in the init block, and reports edits to its host through three callbacks. Callers
 * set a baseline with setOriContent. Each text change compares the current text with that baseline
 * to drive onConfirmBtnEnable, and the editor action uses the same comparison to choose onConfirm
 * or onCancel. A positive maxCharacterCount adds a length filter, a live counter and optional
 * minimum-length colouring on top of the clear-button handling that both watchers share.
 */
package com.bribevex.common.ui.view.widget

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bribevex.common.R
import com.bribevex.common.databinding.LayoutInputFormBinding
import com.bribevex.common.ext.getColorExt

class InputFormLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent, so the inner views are attached at construction; vb is
     * public so callers can reach them directly.
     */
    val vb = LayoutInputFormBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Baseline text compared against the raw, untrimmed field text. Setting it here does not
     * update the field, unlike setOriContent.
     */
    var textOri: String? = null

    /**
     * Receives getContent(), so the trimmed text, when the editor action fires with changed text.
     */
    var onConfirm: ((content: String) -> Unit)? = null

    var onCancel: (() -> Unit)? = null

    /**
     * Called after each text change with whether the text differs from textOri. For example,
     * textOri "ab" and text "ab " give true, since this comparison is untrimmed.
     */
    var onConfirmBtnEnable: ((enable: Boolean) -> Unit)? = null

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.InputFormLayout)
        // Falls back to a built-in drawable when the background attribute is absent.
        val background = typedArray.getResourceId(R.styleable.InputFormLayout_background, R.drawable.shape_s_212121_r16)
        vb.run { root.setBackgroundResource(background) }

        val hint = typedArray.getString(R.styleable.InputFormLayout_hint)
        val maxCharacterCount =
            typedArray.getInt(R.styleable.InputFormLayout_maxCharacterCount, 0)
        val iconStart = typedArray.getResourceId(R.styleable.InputFormLayout_iconStart, 0)
        val iconEnd = typedArray.getResourceId(R.styleable.InputFormLayout_iconEnd, 0)
        val errorColor = typedArray.getColor(R.styleable.InputFormLayout_errorColor, Color.RED)
        val txColor = typedArray.getColor(R.styleable.InputFormLayout_itextColor, getColorExt(R.color.color_fafafa))
        val minCharacterCount = typedArray.getInt(R.styleable.InputFormLayout_minCharacterCount, 0)
        val inputType = typedArray.getInt(R.styleable.InputFormLayout_inputType, 0)
        // Zero means the attribute was absent, so the field keeps the input type from its layout.
        if (inputType > 0) {
            vb.inputArea.inputType = inputType
        }

        // All attribute values are read before this point; the TypedArray must not be used after
        // recycling.
        typedArray.recycle()

        vb.inputArea.setTextColor(txColor)

        // The default limit of 0 turns off the filter, the counter and the minimum-length check,
        // because minCharacterCount is only read inside this branch.
        if (maxCharacterCount > 0) {
            vb.indicator.visibility = View.VISIBLE
            vb.indicator.text = "0/$maxCharacterCount"

            // Replaces the field's filters with this single length filter, so pasted text longer
            // than the limit is cut.
            vb.inputArea.filters = arrayOf(InputFilter.LengthFilter(maxCharacterCount))

            vb.inputArea.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    vb.btnClear.visibility = if ((s?.length ?: 0) <= 0) View.GONE else View.VISIBLE
                    onConfirmBtnEnable?.invoke(s!!.toString() != this@InputFormLayout.textOri)
                    // With a limit of 20 and three characters typed, this shows "3/20".
                    vb.indicator.text = "${s!!.length}/$maxCharacterCount"
                    // With a minimum of 4, three characters turn the text errorColor and four or
                    // more restore txColor. A minimum of 0 never changes the colour.
                    if (minCharacterCount > 0) {
                        if (s.length < minCharacterCount) {
                            vb.inputArea.setTextColor(errorColor)
                        } else {
                            vb.inputArea.setTextColor(txColor)
                        }
                    }
                }

            })

        } else {
            vb.inputArea.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    vb.btnClear.visibility = if ((s?.length ?: 0) <= 0) View.GONE else View.VISIBLE
                    onConfirmBtnEnable?.invoke(s!!.toString() != this@InputFormLayout.textOri)
                }

            })
        }

        // Returning true consumes every editor action, so the keyboard's default action does not
        // run. Unchanged text goes to onCancel instead of onConfirm.
        vb.inputArea.setOnEditorActionListener { v, actionId, event ->
            if (vb.inputArea.text.toString() != textOri) {
                onConfirm?.invoke(getContent())
            } else {
                onCancel?.invoke()
            }
            true
        }

        // Only a positive resource id shows the start icon; otherwise the icon keeps its layout
        // visibility.
        if (iconStart > 0) {
            vb.inputStartIcon.visibility = View.VISIBLE
            vb.inputStartIcon.setImageResource(iconStart)
        }

        vb.inputArea.hint = hint

        // Setting an empty string also fires the text watcher, which reports enablement against
        // textOri.
        vb.btnClear.setOnClickListener {
            vb.inputArea.setText("")
            vb.btnClear.visibility = View.GONE
        }

    }

    fun getContent(): String {
        // Trimmed, so onConfirm never gets leading or trailing whitespace, while change detection
        // uses the untrimmed text.
        return vb.inputArea.text.toString().trim()
    }

    fun setOriContent(ori: String?) {
        // Stored before setText, so the watcher triggered by setText already sees the new baseline
        // and reports false.
        textOri = ori
        vb.inputArea.setText(ori)
        ori?.let {
            // Moves the cursor to the end; skipped for null.
            vb.inputArea.setSelection(it.length)
        }
    }
}
