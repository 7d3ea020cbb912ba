/*
 * One-method contract implemented by c_2; callers pass context, event and callback.
 */
package h4;

import c4.h_2;
import c4.j_2;

public interface e_2 {
    void a(j_2 transportContext, h_2 event, androidx.media3.ui.c_2 callback);
}
