/*
 * Runs one of three callback bodies chosen by switch_field, each combining the invoke argument
 * with the stored switch_target. Kind 0 passes an id derived from a class descriptor to the
 * argument. Kind 1 makes a fixed series of calls on a scope under a stored type name. Any other
 * kind turns the serialized bytes stored under the argument key into a filtered list of member
 * descriptors and hands that list to the owner before returning it.
 */
package app.kotlin.descriptors;

import Jc.r_2;

import ac.E_2;
import ac.M_2;

import eb.B_2;

import fb.w_2;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

import sb.l_2;

import app.lookup.k_2;
import xc.k_2$b_2$a;
import app.lookup.n_2;

import zc.K_2;

public final class DescriptorLambda implements l_2 {
    public final int switch_field;
    public final Object switch_target;

    /**
     * Ignores substitution, type and settings: it fixes kind 0 and keeps only the class descriptor
     * as the target.
     */
    public DescriptorLambda(Jb.e_2 classDescriptor, RawTypeSubstitution substitution, K_2 type, SubstitutionSettings settings) {
        this.switch_field = 0;
        this.switch_target = classDescriptor;
    }

    /**
     * Any kind other than 0 or 1 runs the default body, which casts the target to k_2.b_2.
     */
    public DescriptorLambda(int i, Object obj) {
        this.switch_field = i;
        this.switch_target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Collection protos;
        switch (this.switch_field) {
            case 0:
                Ac.f_2 kotlinTypeRefiner = (Ac.f_2) obj;
                ic.b_2 ownerClassId = pc.e_2.f((Jb.e_2) this.switch_target);
                // When pc.e_2.f gives null, b0 is skipped; kind 0 returns null either way.
                if (ownerClassId != null) {
                    kotlinTypeRefiner.b0(ownerClassId);
                }
                return null;
            case 1:
                M_2.a_2.a_3 scope = (M_2.a_2.a_3) obj;
                ac.g_2 typeRef = E_2.b;
                ac.g_2[] typeRefs = {typeRef};
                String typeName = (String) this.switch_target;
                // The name is passed first with the one-element array, then twice with the single
                // reference, before the BOOLEAN call, and the calls keep this order.
                scope.a(typeName, typeRefs);
                scope.a(typeName, typeRef);
                scope.a(typeName, typeRef);
                scope.c(qc.c_2.BOOLEAN);
                return B_2.a;
            default:
                // Parses the serialized entries stored under this key and keeps the accepted ones
                ic.f_2 classId = (ic.f_2) obj;
                k_2.b_2 deserializedData = (k_2.b_2) this.switch_target;
                LinkedHashMap bytes = deserializedData.a;
                jc.b_2 parser = dc.h_2.O;
                byte[] bArr = (byte[]) bytes.get(classId);
                k_2 outer = deserializedData.this$0;
                // A key with no stored bytes skips parsing and uses w_2.k as the collection, so j
                // is still called below.
                if (bArr != null) {
                    ByteArrayInputStream input = new ByteArrayInputStream(bArr);
                    protos = (Collection) r_2.E(Jc.l_2.v(new k_2$b_2$a(parser, input, outer)));
                } else {
                    protos = w_2.k;
                }
                Iterable<dc.h_2> iterable = (Iterable) protos;
                // Presized to the parsed count, which is the most entries that can survive the
                // filter.
                ArrayList arrayList = new ArrayList(protos.size());
                Iterator<dc.h_2> it = iterable.iterator();
                while (it.hasNext()) {
                    n_2 memberDescriptor = outer.b.i.e(it.next());
                    // Descriptors that outer.r rejects become null and are left out of the list.
                    if (!outer.r(memberDescriptor)) {
                        memberDescriptor = null;
                    }
                    if (memberDescriptor != null) {
                        arrayList.add(memberDescriptor);
                    }
                }
                // j receives the filtered list before that same list goes through H1.a_2.o and is
                // returned.
                outer.j(classId, arrayList);
                return (Collection) H1.a_2.o(arrayList);
        }
    }
}
