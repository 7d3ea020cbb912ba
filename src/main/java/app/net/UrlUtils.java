/*
 * Gathers static helpers that share no state: URL text assembly from a URLBuilder, argument checks
 * that throw, an "expected ... but was" message formatter, step alignment of a range end, a
 * root-element test and one-decimal float formatting. appendTo is the entry point for URLs and
 * calls buildAuthority and buildEncodedPath, which only read the builder. setEncodedPath is the
 * one method that writes to the builder: it replaces urlBuilder.h, the same list buildEncodedPath
 * reads. Instances add two interface methods: getValue picks a supplier by the kind given at
 * construction, and e creates an empty list.
 */
package app.net;

import F2.c_2;

import Ga.H_2;
import Ga.J_2;
import Ga.URLBuilder;

import Kc.t_2;
import Kc.x_2;

import La.v_2;

import app.builders.StringBuilders;
import app.providers.ValueProvider;
import app.shared.RootElement;
import app.tree.Element;
import app.tree.Node;
import app.tree.Wrapper;

import com.google.android.gms.internal.measurement.T4_2;
import com.google.android.gms.internal.measurement.U4_2;
import com.google.android.gms.internal.measurement.h5_2;
import com.google.android.gms.internal.measurement.k5_2;
import com.google.android.gms.internal.measurement.r4_2;
import com.google.android.gms.internal.measurement.u4_2;
import com.google.gson.internal.i;

import eb.Pair;

import fb.EmptyList;
import fb.p_2;
import fb.s_2;
import fb.u_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import tb.Intrinsics;

public class UrlUtils implements ValueProvider, i {
    /**
     * Fixed at construction and read only by getValue, where 3 and 4 each choose their own
     * supplier and every other value falls to the default one.
     */
    public final int kind;

    public UrlUtils(int kind) {
        this.kind = kind;
    }

    /**
     * Writes a whole URL into sb, starting with protocolName, in one of three shapes. "file" adds
     * ://, the value read as host and the encoded path. "mailto" adds a single ':', user info and
     * host. Any other protocol adds ://, the authority, path, query and fragment, and only this
     * last shape ever writes a query or fragment.
     */
    public static final void appendTo(URLBuilder urlBuilder, StringBuilder sb) {
        sb.append((CharSequence) urlBuilder.a.a);
        String protocolName = urlBuilder.a.a;
        if (protocolName.equals("file")) {
            String host = urlBuilder.b;
            String encodedPath = buildEncodedPath(urlBuilder);
            sb.append((CharSequence) "://");
            sb.append((CharSequence) host);
            // Whether '/' goes between host and path depends on the x_2.e0 test of encodedPath
            // with '/'; the file shape then returns at once.
            if (!x_2.e0(encodedPath, '/')) {
                sb.append('/');
            }
            sb.append((CharSequence) encodedPath);
            return;
        }
        if (protocolName.equals("mailto")) {
            // User info is user, then ':' and password if a password is set, then '@'. A password
            // with no user is never written, and no user gives empty text; for example, user "a"
            // with password "b" gives "a:b@".
            StringBuilder userInfoBuilder = new StringBuilder();
            String user = urlBuilder.e;
            String password = urlBuilder.f;
            if (user != null) {
                userInfoBuilder.append(user);
                if (password != null) {
                    userInfoBuilder.append(':');
                    userInfoBuilder.append(password);
                }
                userInfoBuilder.append("@");
            }
            String userInfo = userInfoBuilder.toString();
            Intrinsics.e(userInfo, "StringBuilder().apply(builderAction).toString()");
            String host = urlBuilder.b;
            // Only one ':' follows the protocol here, so user "a" and host "h" give mailto:a@h.
            sb.append((CharSequence) ":");
            sb.append((CharSequence) userInfo);
            sb.append((CharSequence) host);
            return;
        }
        sb.append((CharSequence) "://");
        sb.append((CharSequence) buildAuthority(urlBuilder));
        String encodedPath = buildEncodedPath(urlBuilder);
        v_2 parameters = urlBuilder.i;
        boolean trailingQuery = urlBuilder.d;
        Intrinsics.f(encodedPath, "encodedPath");
        Intrinsics.f(parameters, "encodedQueryParameters");
        // The x_2.Q and t_2.G results on encodedPath decide whether a '/' is written before it.
        if (!x_2.Q(encodedPath) && !t_2.G(encodedPath, "/", false)) {
            sb.append('/');
        }
        sb.append((CharSequence) encodedPath);
        // '?' is written when parameters.a is not empty or trailingQuery is set, so trailingQuery
        // with no parameters still leaves a bare '?'.
        if (!parameters.a.isEmpty() || trailingQuery) {
            sb.append((CharSequence) "?");
        }
        // One (name, value) pair per value; a name without values gives (name, null)
        Iterable<Map.Entry<String, List<String>>> entries = (Iterable) parameters.b();
        ArrayList pairs = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : entries) {
            String name = entry.getKey();
            List<String> values = entry.getValue();
            List entryPairs;
            if (values.isEmpty()) {
                entryPairs = c_2.i(new Pair<>(name, null));
            } else {
                // Every value, duplicates included, becomes its own pair carrying the same name,
                // in the order of values.
                ArrayList valuePairs = new ArrayList<>(p_2.w(values, 10));
                for (String value : values) {
                    valuePairs.add(new Pair(name, value));
                }
                entryPairs = valuePairs;
            }
            s_2.z(pairs, (Iterable) entryPairs);
        }
        // The collected pairs go to sb through u_2.R, with "&" and J_2.k as arguments.
        u_2.R(pairs, sb, "&", null, null, J_2.k, 60);
        // '#' and urlBuilder.g are added only when it has at least one character, so an empty one
        // adds no stray '#'.
        if (urlBuilder.g.length() > 0) {
            sb.append('#');
            sb.append((CharSequence) urlBuilder.g);
        }
    }

    /**
     * Throws IllegalArgumentException with str as message when z is false; otherwise returns with
     * no effect.
     */
    public static void checkArgument(String str, boolean z) {
        if (!z) {
            throw new IllegalArgumentException(str);
        }
    }

    /**
     * Negative i throws IllegalArgumentException with no message; zero and positive values pass.
     */
    public static void checkNonNegative(int i) {
        if (i < 0) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Throws NullPointerException with str as message when obj is null.
     */
    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * Returns at the first element for which t_2.z(element, str, true) holds. A null collection or
     * null str gives false without iterating. Every element is cast to String, and a matching null
     * element gives false at once instead of searching on.
     */
    public static final boolean containsIgnoreCase(String str, Collection collection) {
        if (collection != null && str != null) {
            Iterator it = collection.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                String element = (String) it.next();
                if (t_2.z(element, str, true)) {
                    return element != null;
                }
            }
        }
        return false;
    }

    public static String formatComparison(Object expected, Object actual, String message) {
        String prefix = "";
        // A null or empty message adds no prefix; any other message is followed by one space.
        if (message != null && !"".equals(message)) {
            prefix = message.concat(" ");
        }
        String expectedText = String.valueOf(expected);
        String actualText = String.valueOf(actual);
        // Equal texts are told apart by their class names
        if (expectedText.equals(actualText)) {
            // For example, expected Integer 1 and actual String "1" give expected:
            // java.lang.Integer<1> but was: java.lang.String<1>.
            return StringBuilders.of(prefix, "expected: ").append(formatClassAndValue(expected, expectedText)).append(" but was: ").append(formatClassAndValue(actual, actualText)).toString();
        }
        // For example, 1 and 2 with message "m" give m expected:<1> but was:<2>.
        return prefix + "expected:<" + expectedText + "> but was:<" + actualText + ">";
    }

    public static String formatClassAndValue(Object value, String text) {
        // A null value shows "null" where the class name would be, giving null<null>.
        return (value == null ? "null" : value.getClass().getName()) + "<" + text + ">";
    }

    /**
     * Returns user info, host and an optional :port; the user info follows the same rule as the
     * mailto branch of appendTo.
     */
    public static final String buildAuthority(URLBuilder urlBuilder) {
        Intrinsics.f(urlBuilder, "<this>");
        StringBuilder sb = new StringBuilder();
        StringBuilder userInfoBuilder = new StringBuilder();
        String user = urlBuilder.e;
        String password = urlBuilder.f;
        if (user != null) {
            userInfoBuilder.append(user);
            if (password != null) {
                userInfoBuilder.append(':');
                userInfoBuilder.append(password);
            }
            userInfoBuilder.append("@");
        }
        String userInfo = userInfoBuilder.toString();
        Intrinsics.e(userInfo, "StringBuilder().apply(builderAction).toString()");
        sb.append(userInfo);
        sb.append(urlBuilder.b);
        int port = urlBuilder.c;
        // The port is left out when unset or equal to the protocol's default port
        if (port != 0 && port != urlBuilder.a.b) {
            sb.append(":");
            // For example, host "h" with port 8080 and protocol default 80 gives h:8080, while
            // port 0 or 80 gives just h.
            sb.append(String.valueOf(urlBuilder.c));
        }
        String authority = sb.toString();
        Intrinsics.e(authority, "StringBuilder().apply(builderAction).toString()");
        return authority;
    }

    public static final String buildEncodedPath(URLBuilder urlBuilder) {
        Intrinsics.f(urlBuilder, "<this>");
        List<String> list = urlBuilder.h;
        // An empty segment list gives "". A single segment gives "/" when u_2.M of the list is
        // empty, and that value otherwise. Two or more segments go through u_2.S with "/" as
        // separator.
        return list.isEmpty() ? "" : list.size() == 1 ? ((CharSequence) u_2.M(list)).length() == 0 ? "/" : (String) u_2.M(list) : u_2.S((Iterable) list, "/", null, null, null, 62);
    }

    /**
     * With a positive step and start below end, returns the largest value not above end that
     * differs from start by a multiple of step. A negative step mirrors this downward, and zero
     * throws. When start is already at or past end in the step's direction, end comes back
     * unchanged.
     */
    public static final int adjustToStep(int start, int end, int step) {
        if (step > 0) {
            if (start >= end) {
                return end;
            }
            int endMod = end % step;
            // Java's % keeps the dividend's sign, so each remainder is shifted into 0..step-1; for
            // example, -7 % 3 is -1 and becomes 2.
            if (endMod < 0) {
                endMod += step;
            }
            int startMod = start % step;
            if (startMod < 0) {
                startMod += step;
            }
            int difference = (endMod - startMod) % step;
            if (difference < 0) {
                difference += step;
            }
            // For example, start 0, end 10, step 3 give endMod 1, startMod 0, difference 1 and
            // result 9.
            return end - difference;
        }
        if (step >= 0) {
            throw new IllegalArgumentException("Step is zero.");
        }
        if (start <= end) {
            return end;
        }
        int positiveStep = -step;
        int startMod = start % positiveStep;
        if (startMod < 0) {
            startMod += positiveStep;
        }
        int endMod = end % positiveStep;
        if (endMod < 0) {
            endMod += positiveStep;
        }
        int difference = (startMod - endMod) % positiveStep;
        if (difference < 0) {
            difference += positiveStep;
        }
        // For example, start 10, end 0, step -3 give startMod 1, endMod 0, difference 1 and result
        // 1, the last of 10, 7, 4, 1.
        return end + difference;
    }

    /**
     * True when the root node is itself a RootElement, or a Wrapper whose unwrap() result is one;
     * only a single level of wrapping is looked through.
     */
    public static final boolean isRootElement(Element element) {
        Intrinsics.f(element, "<this>");
        Node rootNode = element.getRootNode();
        if (!(rootNode instanceof RootElement)) {
            if (!(rootNode instanceof Wrapper) || !(((Wrapper) rootNode).unwrap() instanceof RootElement)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Replaces urlBuilder.h, the list buildEncodedPath later reads. When x_2.Q holds for str it
     * becomes EmptyList.INSTANCE, exactly "/" becomes H_2.a, and anything else is x_2.d0 on '/'
     * passed through u_2.r0.
     */
    public static final void setEncodedPath(URLBuilder urlBuilder, String str) {
        Intrinsics.f(urlBuilder, "<this>");
        Intrinsics.f(str, "value");
        List list;
        if (x_2.Q(str)) {
            list = EmptyList.INSTANCE;
        } else if (str.equals("/")) {
            list = H_2.a;
        } else {
            list = u_2.r0((Collection) x_2.d0(str, new char[]{'/'}));
        }
        urlBuilder.h = list;
    }

    /**
     * NaN and the infinities return fixed names. Finite values are scaled by ten, rounded and
     * scaled back, so one decimal digit is kept.
     */
    public static final String formatOneDecimal(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            return value < 0.0F ? "-Infinity" : "Infinity";
        }
        // decimals is always 1, so factor is 10.
        int decimals = Math.max(1, 0);
        float factor = (float) Math.pow(10.0F, decimals);
        float scaled = value * factor;
        int truncated = (int) scaled;
        // A scaled fractional part of at least 0.5 rounds up: 2.25 scales to 22.5, truncates to
        // 22, becomes 23 and returns "2.3".
        float rounded = (scaled - truncated >= 0.5F ? truncated + 1 : truncated) / factor;
        return decimals > 0 ? String.valueOf(rounded) : String.valueOf((int) rounded);
    }

    /**
     * Each call reads the supplier afresh through .get() on its static n holder, and the kind 3
     * result is cast to int before boxing.
     */
    @Override
    public Object getValue() {
        switch (this.kind) {
            case 3:
                return (int) ((u4_2) r4_2.n.get()).y();
            case 4:
                return ((T4_2) U4_2.n.get()).a();
            default:
                return ((k5_2) h5_2.n.get()).c();
        }
    }

    @Override
    public Object e() {
        // A new empty ArrayList is made on every call, so no two callers share one list.
        return new ArrayList<>();
    }
}
