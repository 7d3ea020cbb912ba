// A copy of two kotlinx-serialization SerialDescriptorImpl lambdas that R8 merged into the app's
// lambda classes: its lazy hash code (ValueProvider variant 1) and the element text of its
// toString (ViewActionHandler variant 2). Both read the library's private descriptor arrays and
// its internal hashCodeImpl, so this stays out of the build with the other library copies.
package app.navargs;

import choice.ChoiceHelper;

import ui.main.ChoiceArray;

final class SerialDescriptorImplCopy {
    private SerialDescriptorImplCopy() {
    }

    static Object hashCode(Object target) {
        ChoiceArray choiceArray = (ChoiceArray) target;
        return ChoiceHelper.resolve(choiceArray, choiceArray.typeParameters);
    }

    static Object elementText(Object target, Object obj) {
        // The index must be valid for both names and values, or
        // ArrayIndexOutOfBoundsException is thrown. For example, names[1] "Sport" with a
        // value labelled "Football" gives "Sport: Football".
        int index = (Integer) obj;
        ChoiceArray choiceArray = (ChoiceArray) target;
        return choiceArray.names[index] + ": " + choiceArray.values[index].label();
    }
}
