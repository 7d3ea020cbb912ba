/*
 * Read access to the repeated Value list, shared by ListValue and its Builder.
 */
package app.struct;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Value;

import java.util.List;

public interface ListValueOrBuilder extends MessageLiteOrBuilder {
    List<Value> getValuesList();
}
