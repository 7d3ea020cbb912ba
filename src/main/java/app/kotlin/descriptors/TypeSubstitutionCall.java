/*
 * On each invoke, builds substitution settings in two copy steps from the stored cache and passes
 * them, with the stored key, to the owner's typeResolver.
 */
package app.kotlin.descriptors;

import Jb.f0_2;

import Zb.j_2;

import zc.K_2;
import zc.b0_2;
import zc.e0_2;

public final class TypeSubstitutionCall implements sb.a_2 {
    public final SubstitutionSettings cache;
    public final b0_2 loader;
    public final f0_2 key;
    public final j_2 settings;
    public final OwnerDescriptor owner;

    public TypeSubstitutionCall(OwnerDescriptor ownerDescriptor, f0_2 typeKey, SubstitutionSettings substitutionSettings, b0_2 descriptorLoader, j_2 settingsProvider) {
        this.owner = ownerDescriptor;
        this.key = typeKey;
        this.cache = substitutionSettings;
        this.loader = descriptorLoader;
        this.settings = settingsProvider;
    }

    @Override
    public final Object invoke() {
        e0_2 typeResolver = this.owner.typeResolver;
        // The loader is queried on every call, so its current holder is used.
        Jb.h_2 descriptorHolder = this.loader.b();
        // A missing holder leaves the descriptor null, and that null goes into the first copy.
        K_2 ownDescriptor = descriptorHolder != null ? descriptorHolder.w() : null;
        SubstitutionSettings baseSettings = SubstitutionSettings.copy$default(this.cache, null, false, null, ownDescriptor, 31);
        // The second copy starts from the first, so it keeps the descriptor from that step and
        // adds the value of settings.v().
        return typeResolver.b(this.key, SubstitutionSettings.copy$default(baseSettings, null, this.settings.v(), null, null, 59));
    }
}
