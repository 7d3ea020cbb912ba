// A copy of a kotlinx.serialization.json defer { ...Serializer.descriptor } lambda (it returns a
// json serializer object's private static descriptor) that was merged into DefaultSupplier as its
// ids other than 0, which nothing builds. It reads a private field of the library, so it stays out
// of the build with the other library copies.
package app.ui.compose;

final class JsonDescriptorDeferCopy {

    static Object invoke() {
            // Id 0 builds a new s1_2.e(null) value on every call. Any other id returns kd.e_2.b.
                return kd.e_2.b;
    }
}
