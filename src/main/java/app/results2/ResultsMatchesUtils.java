/*
 * Two helpers: one measures single-line text through BoringLayout, and one reads the Sport stored
 * in a Bundle.
 */
package app.results2;

import android.os.Bundle;
import android.text.BoringLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

import com.work.api.model.Sport;

import java.io.Serializable;

public final class ResultsMatchesUtils {

    public static BoringLayout.Metrics boringMetrics(CharSequence text, TextPaint paint, TextDirectionHeuristic textDir) {
        // Fallback line spacing is turned on and no Metrics object is passed in, so a new one is
        // allocated. The result is null when the text is not boring, for example when it contains
        // a line break.
        return BoringLayout.isBoring(text, paint, textDir, true, null);
    }

    public static Serializable getSport(Bundle bundle) {
        return bundle.getSerializable("ResultsMatchesFragment_sport", Sport.class);
    }

}
