// A copy of a kotlinx.serialization.json lambda (kd.* is that package, as kd.r_2 Json and kd.y_2
// in other files): it only returns a static of a json class, as the library's
// defer { ...Serializer.descriptor } lambdas do. It was merged into DefaultSupplier as its ids other
// than 0, which nothing builds. The library member is known only by its shortened name kd.e_2.b,
// so it stays out of the build with the other library copies.
package app.ui.compose;

final class JsonDescriptorDeferCopy {

    static Object invoke() {
            // Id 0 builds a new s1_2.e(null) value on every call. Any other id returns kd.e_2.b.
                return kd.e_2.b;
    }
}
