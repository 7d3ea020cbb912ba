package app.dynamiclinks;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

/**
 * Rebuilds DynamicLinkData from a parcel by reading tagged fields until the end position read at
 * the start.
 */
public final class DynamicLinkDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.r(parcel);
        String text = null;
        int intValue = 0;
        long longValue = 0;
        String otherText = null;
        Bundle bundle = null;
        Uri uri = null;
        // Fields may come in any order. A field id that appears twice keeps its last value. A
        // missing field keeps its default of null or 0.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast keeps only the low 16 bits of the header as the field id.
            switch ((char) header) {
                case 1:
                    text = SafeParcelReader.f(parcel, header);
                    break;
                case 2:
                    otherText = SafeParcelReader.f(parcel, header);
                    break;
                case 3:
                    intValue = SafeParcelReader.m(parcel, header);
                    break;
                case 4:
                    longValue = SafeParcelReader.n(parcel, header);
                    break;
                case 5:
                    bundle = SafeParcelReader.b(parcel, header);
                    break;
                case 6:
                    uri = SafeParcelReader.e(parcel, header, Uri.CREATOR);
                    break;
                // Unknown field ids go to this branch, so parcels with extra fields still load.
                default:
                    SafeParcelReader.q(parcel, header);
                    break;
            }
        }
        SafeParcelReader.j(parcel, end);
        DynamicLinkData dynamicLinkData = new DynamicLinkData();
        dynamicLinkData.k = text;
        dynamicLinkData.n = otherText;
        dynamicLinkData.v = intValue;
        dynamicLinkData.w = longValue;
        dynamicLinkData.x = bundle;
        dynamicLinkData.y = uri;
        return dynamicLinkData;
    }

    /**
     * The array element type must be DynamicLinkData to match the objects createFromParcel
     * returns.
     */
    @Override
    public final Object[] newArray(int size) {
        return new DynamicLinkData[size];
    }
}
