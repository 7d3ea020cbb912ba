package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;

public final class DiagnosticsEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int validate = SafeParcelReader.r(in);
        int i = 0;
        String str = null;
        int secondInt = 0;
        while (in.dataPosition() < validate) {
            int header = in.readInt();
            char c = (char) header;
            if (c != '\u0001') {
                if (c != '\u0002') {
                    if (c != '\u0003') {
                        SafeParcelReader.q(in, header);
                    } else {
                        secondInt = SafeParcelReader.m(in, header);
                    }
                } else {
                    str = SafeParcelReader.f(in, header);
                }
            } else {
                i = SafeParcelReader.m(in, header);
            }
        }
        SafeParcelReader.j(in, validate);
        return new FavaDiagnosticsEntity(i, str, secondInt);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FavaDiagnosticsEntity[size];
    }
}
