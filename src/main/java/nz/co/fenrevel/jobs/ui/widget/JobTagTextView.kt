/*
 * Builds small boxed tag labels for job listings. The companion maps each JobTag to a label string
 * and a TagStyle, then adds a new JobTagTextView to a container view. Each view applies the boxed
 * text appearance, its text and the background drawable for its style. TagStyle also maps integer
 * attribute values back to styles, falling back to None.
 */
package nz.co.fenrevel.jobs.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.wrapper.model.JobTag
import nz.co.fenrevel.wrapper.model.JobTagType
import timber.log.Timber

class JobTagTextView(context: Context, @StringRes resId: Int, boxStyle: TagStyle) : AppCompatTextView(
    context) {

    init {
        // Passing null attrs means only the text appearance is applied here, and the
        // styled-attribute branch is skipped.
        init(context, null)
        setText(resId)
        setBoxStyle(boxStyle)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        setTextAppearance(context, R.style.Text_Boxed)
        attrs?.let {
            val a = context.obtainStyledAttributes(attrs, R.styleable.JobTagTextView, 0, 0)
            try {
                // An unset boxStyle attribute reads as 0, which maps to None.
                setBoxStyle(TagStyle.fromInt(a.getInteger(
                    R.styleable.JobTagTextView_boxStyle, 0)))
            } finally {
                // Recycled in finally so the TypedArray is released even if reading it throws.
                a.recycle()
            }
        }
    }

    private fun setBoxStyle(style: TagStyle) {
        when (style) {
            TagStyle.None -> setBackgroundResource(R.drawable.background_job_tag_text_default)
            TagStyle.Featured -> setBackgroundResource(R.drawable.background_job_tag_text_featured)
            TagStyle.Nqr -> setBackgroundResource(R.drawable.background_job_tag_text_nqr)
            TagStyle.EntryLevel -> setBackgroundResource(R.drawable.background_job_tag_text_entrylevel)
        }
    }

    companion object {
        /**
         * Adds all possible tag views to the given container
         * @return true if a tag was added
         */
        @JvmStatic
        fun addTagsToContainer(context: Context,
                               tagContainerView: ViewGroup,
                               jobTags: List<JobTag>): Boolean {
            // Becomes true once any NQR or entry-level tag is added. Tags of other types add
            // nothing, so an empty or unmatched list returns false.
            var hasAddedTags = false
            jobTags.forEach {
                when (it.name) {
                    JobTagType.NQR -> {
                        hasAddedTags = true
                        addTag(context, tagContainerView, R.string.tag_nqr, TagStyle.Nqr)
                    }
                    JobTagType.ENTRY_LEVEL -> {
                        hasAddedTags = true
                        addTag(context, tagContainerView, R.string.tag_entry_level, TagStyle.EntryLevel)
                    }
                    // Unknown tags are logged as errors and add no view.
                    JobTagType.UNKNOWN -> Timber.e("Unknown job tag, %s", it.name)
                    else -> {}
                }
            }
            return hasAddedTags
        }

        @JvmStatic
        fun addTag(context: Context,
                   tagContainerView: ViewGroup,
                   @StringRes tagNameResId: Int,
                   tagStyle: TagStyle) {
            tagContainerView.addView(
                JobTagTextView(context, tagNameResId, tagStyle))
        }
    }

    enum class TagStyle(private val intValue: Int) {
        None(0),
        Featured(1),
        Nqr(2),
        EntryLevel(3);

        companion object {
            fun fromInt(intValue: Int): TagStyle {
                // Linear search over the four constants; a value with no match, such as 7, falls
                // back to None.
                return values().firstOrNull { it.intValue == intValue } ?: None
            }
        }
    }
}
