package selector

import androidx.recyclerview.widget.RecyclerView
import com.work.app.R

/**
 * The expand arrow drawn on a selector row; the same arrow for every [holder].
 */
@Suppress("UNUSED_PARAMETER")
fun expandIcon(holder: RecyclerView.ViewHolder): Int = R.drawable.ic_arrow_expand_24
