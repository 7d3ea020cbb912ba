/*
 * Function1 that packs three unrelated one-argument actions into one class, with id choosing the
 * action and target supplying its captured object. Case 0 filters a holder's map by key and
 * returns the value of the entry with the shortest computed length. Case 1 registers a signature
 * on a builder. The default case resolves an integer index to a descriptor-like value. The class
 * shares no state between calls.
 */
package app.reflect.mapping;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchLambda implements Function1 {

    /**
     * Values 0 and 1 select their own cases, and any other value runs the default branch.
     */
    public final int id;

    /**
     * Each branch casts this to its own type, so an id paired with the wrong target type throws
     * ClassCastException on invoke.
     */
    public final Object target;

    public DispatchLambda(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p) {
        switch (id) {
            case 0: {
                final MapHolder holder = (MapHolder) target;
                ic.c_2 fqName = (ic.c_2) p;
                Intrinsics.checkNotNull(fqName);
                // LinkedHashMap keeps the source map's iteration order, which decides ties in the
                // shortest-length pick below.
                Map<ic.c_2, Object> filteredEntries = new LinkedHashMap();
                for (Map.Entry<ic.c_2, Object> entry : ((Map<ic.c_2, Object>) holder.filteredMap).entrySet()) {
                    ic.c_2 key = entry.getKey();
                    // An entry matches when its key equals fqName, or when fqName.d() is false and
                    // fqName.e() equals the key. When d() is true the compared value is null, so
                    // only exact key equality can match.
                    if (!fqName.equals(key)) {
                        Intrinsics.checkNotNullParameter(key, "packageName");
                        if (!Intrinsics.areEqual(fqName.d() ? null : fqName.e(), key)) continue;
                    }
                    filteredEntries.put(entry.getKey(), entry.getValue());
                }
                // An empty match set becomes null, so the method returns null without scanning.
                Map<ic.c_2, Object> bestResolved = filteredEntries.isEmpty() ? null : filteredEntries;
                Map.Entry<ic.c_2, Object> bestEntry;
                if (bestResolved != null) {
                    Iterator<Map.Entry<ic.c_2, Object>> iterator = bestResolved.entrySet().iterator();
                    if (!iterator.hasNext()) {
                        bestEntry = null;
                    } else {
                        Object elem = iterator.next();
                        // With only one match, the entry is taken as is and no length is computed.
                        if (iterator.hasNext()) {
                            // keep the first entry with the shortest computed name length
                            Map.Entry<ic.c_2, Object> bestElem = (Map.Entry<ic.c_2, Object>) elem;
                            int bestLen = ic.e_2.a(bestElem.getKey(), fqName).b().length();
                            do {
                                Object curElem = iterator.next();
                                Map.Entry<ic.c_2, Object> curObj = (Map.Entry<ic.c_2, Object>) curElem;
                                int curLen = ic.e_2.a(
                                        curObj.getKey(),
                                        fqName
                                ).b().length();
                                // Strict greater-than keeps the earlier entry on a tie. For
                                // example, lengths 5, 3, 3 select the second entry.
                                if (bestLen > curLen) {
                                    elem = curElem;
                                    bestLen = curLen;
                                }
                            } while (iterator.hasNext());
                        }
                        bestEntry = (Map.Entry<ic.c_2, Object>) elem;
                    }
                }
                else { bestEntry = null; }
                Map.Entry<ic.c_2, Object> entry = bestEntry;
                return entry != null ? entry.getValue() : null;
            }
            case 1: {
                final String parameterKindSig = (String) target;
                ac.M_2.a_2.a_3 builder = (ac.M_2.a_2.a_3) p;
                Intrinsics.checkNotNullParameter(builder, "$this$function");
                // The builder call's own result is ignored, and this case always returns Unit. The
                // array holds the same ac.E_2.b value twice.
                builder.b(
                        parameterKindSig,
                        new ac.g_2[] { ac.E_2.b, ac.E_2.b }
                );
                return Unit.INSTANCE;
            }
            default: {
                final vc.N_2 context = (vc.N_2) target;
                // p must be a Number. intValue truncates a Long or Double index.
                int index = ((Number) p).intValue();
                vc.n_2 comps = context.a_5;
                ic.b_2 lookupDesc = vc.F_2.a(comps.b, index);
                // lookupDesc.c picks the path: true resolves through comps.a.b directly, and false
                // goes through Jb.v_2.b with comps.a.b.
                return lookupDesc.c
                        ? comps.a.b(lookupDesc)
                        : Jb.v_2.b(
                                comps.a.b, lookupDesc
                        );
            }
        }
    }
}
