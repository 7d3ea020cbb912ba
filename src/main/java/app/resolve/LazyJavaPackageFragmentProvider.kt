/*
 * Provides Java package fragments by name, building them lazily. Each request first asks the
 * finder for the package. A fragment is built only when the cache has none for that name, so all
 * callers share one fragment per name. The resolver context is built once, with a type parameter
 * resolver that resolves nothing and with no default type qualifiers.
 */
package app.resolve

import app.descriptors.PackageFragmentDescriptor
import app.descriptors.PackageFragmentProvider
import app.name.FqName
import app.name.Name
import app.resolve.descriptors.LazyJavaPackageFragment
import app.storage.CacheWithNotNullValues
import app.utils.addIfNotNull

class LazyJavaPackageFragmentProvider(components: JavaResolverComponents) : PackageFragmentProvider {
    val components = LazyJavaResolverContext(
        components,
        JavaTypeParameterResolver.EmptyTypeParameterResolver,
        lazyOf(null),
    )
    /**
     * Inside this initializer, components is the constructor parameter and not the context
     * property declared above, which is why there is no second .components here.
     */
    private val packageFragmentCache: CacheWithNotNullValues<FqName, LazyJavaPackageFragment> =
        components.storageManager.createCacheWithNotNullValues()

    override fun collectPackageFragments(fqName: FqName, packageFragments: MutableCollection<PackageFragmentDescriptor>) {
        packageFragments.addIfNotNull(getOrCreatePackageFragment(fqName))
    }

    /**
     * True only when the finder returns no package. No fragment is created or cached by this
     * check.
     */
    override fun isPackageEmpty(fqName: FqName): Boolean =
        components.components.finder.findPackage(fqName) == null

    @Deprecated("Use collectPackageFragments")
    override fun getPackageFragments(fqName: FqName): List<LazyJavaPackageFragment> =
        listOfNotNull(getOrCreatePackageFragment(fqName))

    /**
     * findPackage runs on every call, but a fragment is created only the first time for a given
     * name; later calls return the cached one. A name with no package gets null.
     */
    fun getOrCreatePackageFragment(fqName: FqName): LazyJavaPackageFragment? {
        val javaPackage = components.components.finder.findPackage(fqName) ?: return null
        return packageFragmentCache.computeIfAbsent(fqName) {
            LazyJavaPackageFragment(components, javaPackage)
        }
    }

    /**
     * Returns the fragment's sub-packages unchanged, or an empty collection when no package exists
     * for the name.
     */
    override fun getSubPackagesOf(fqName: FqName, nameFilter: (Name) -> Boolean): Collection<FqName> =
        getOrCreatePackageFragment(fqName)?.subPackages().orEmpty()

    override fun toString(): String = "LazyJavaPackageFragmentProvider of module ${components.components.module}"
}
