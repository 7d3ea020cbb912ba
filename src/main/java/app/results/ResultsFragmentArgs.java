/*
 * Keeps results-screen arguments in a raw public HashMap under "sportId" and "mainNavCmdBundle",
 * with typed getters and value-based equals, hashCode and toString. The map starts empty. A caller
 * must store an Integer under "sportId" before using getSportId, equals, hashCode or toString, or
 * unboxing null throws NullPointerException.
 */
package app.results;

import com.work.app.model.MainNavCmdBundle;

import java.util.HashMap;

public final class ResultsFragmentArgs {
  public final HashMap args = new HashMap();

  public final int getSportId() {
    return ((Integer) this.args.get("sportId")).intValue();
  }

  public final MainNavCmdBundle getMainNavCmdBundle() {
    return (MainNavCmdBundle) this.args.get("mainNavCmdBundle");
  }

  @SuppressWarnings("unchecked")
  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    } else if (object == null || getClass() != object.getClass()) {
      return false;
    } else {
      ResultsFragmentArgs that = (ResultsFragmentArgs) object;
      if (this.args.containsKey("sportId") != that.args.containsKey("sportId")) {
        return false;
      } else if (this.getSportId() != that.getSportId()) {
        return false;
      } else if (this.args.containsKey("mainNavCmdBundle") != that.args.containsKey("mainNavCmdBundle")) {
        return false;
      } else {
        return this.getMainNavCmdBundle() != null
            ? this.getMainNavCmdBundle().equals(that.getMainNavCmdBundle())
            : that.getMainNavCmdBundle() == null;
      }
    }
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // For example, sportId 4 with a null bundle gives 31*1+4=35, then 31*35+0=1085.
    result = 31 * result + this.getSportId();
    result = 31 * result + (this.getMainNavCmdBundle() != null ? this.getMainNavCmdBundle().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "ResultsFragmentArgs{sportId=" + getSportId() + ", mainNavCmdBundle=" + getMainNavCmdBundle() + "}";
  }
}
