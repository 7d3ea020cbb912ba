package app.struct;

import com.google.protobuf.E_2;

import java.util.List;

public interface ListValueOrBuilder extends E_2 {
    List<Value> getValuesList();
}
