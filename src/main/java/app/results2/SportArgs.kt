package app.results2

import android.os.Bundle
import androidx.annotation.RequiresApi
import com.work.api.model.Sport

/**
 * The results page's sport argument, read with the typed lookup of API 33; null when absent.
 */
@RequiresApi(33)
fun Bundle.getSport(): Sport? = getSerializable("ResultsMatchesFragment_sport", Sport::class.java)
