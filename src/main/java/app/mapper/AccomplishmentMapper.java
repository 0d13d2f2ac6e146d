/*
 * Converts accomplishments between the cached AccomplishmentEntity, the domain Accomplishment and
 * the PelbedexData API response. Dates are strings in the entity and the response and a Date in
 * the domain object: DateUtils.parseGmtDate turns a string into a Date, and
 * DateUtils.formatIsoDate turns a Date back into a string. Only fromResponse rejects input: a
 * missing accomplishment id raises ApiJsonDataException, which is rethrown unchecked through
 * sneakyThrow.
 */
package app.mapper;

import app.accomplishment.Accomplishment;
import app.pelbedex.model2.PelbedexData;
import accomplishment.entity.AccomplishmentEntity;

import androidx.fragment.app.v_2;

import com.dravilix.genius.data.exceptions.ApiJsonDataException;

import app.util.date.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import xh.i_2;

public final class AccomplishmentMapper extends v_2 {
    public Accomplishment entityToDomain(AccomplishmentEntity accomplishmentEntity) {
        i_2.f("accomplishmentEntity", accomplishmentEntity);
        SimpleDateFormat simpleDateFormat = DateUtils.isoFormatter;
        String createDate = accomplishmentEntity.createDate;
        // A null createDate is replaced by an empty string before parsing, so parseGmtDate is
        // never handed null.
        if (createDate == null) {
            createDate = "";
        }
        Date date = DateUtils.parseGmtDate(createDate);
        boolean canDelete = accomplishmentEntity.canDelete;
        boolean canUpdate = accomplishmentEntity.canUpdate;
        boolean isExplored = accomplishmentEntity.isExplored;
        boolean isFavorite = accomplishmentEntity.isFavorite;
        // Unlike fromResponse, a null content or id is passed on unchanged here and is not
        // replaced by an empty string.
        String content = accomplishmentEntity.content;
        String accomplishmentId = accomplishmentEntity.accomplishmentId;
        return new Accomplishment(accomplishmentId, canDelete, canUpdate, date, isExplored, isFavorite, content);
    }

    public AccomplishmentEntity domainToEntity(Accomplishment accomplishment) {
        i_2.f("accomplishment", accomplishment);
        SimpleDateFormat simpleDateFormat = DateUtils.isoFormatter;
        // The trailing constructor argument is fixed at true for every entity built here, whatever
        // the domain object holds.
        return new AccomplishmentEntity(accomplishment.id, accomplishment.canDelete, accomplishment.canUpdate, DateUtils.formatIsoDate(accomplishment.createDate), accomplishment.isExplored, accomplishment.isFavorite, accomplishment.content, true);
    }

    public Accomplishment fromResponse(PelbedexData accomplishmentResponse) {
        try {
            i_2.f("accomplishmentsResponse", accomplishmentResponse);
            SimpleDateFormat simpleDateFormat = DateUtils.isoFormatter;
            String createDate = accomplishmentResponse.getCreateDate();
            if (createDate == null) {
                createDate = "";
            }
            Date date = DateUtils.parseGmtDate(createDate);
            String accomplishmentId = accomplishmentResponse.getAccomplishmentId();
            // Every field but the id tolerates null. A response whose id is null throws at the
            // end, while a null content becomes an empty string.
            if (accomplishmentId != null) {
                boolean canDelete = b(accomplishmentResponse.getCanDelete());
                boolean canUpdate = b(accomplishmentResponse.getCanUpdate());
                boolean isExplored = b(accomplishmentResponse.getIsExplored());
                boolean isFavorite = b(accomplishmentResponse.getIsFavorite());
                String content = accomplishmentResponse.getContent();
                if (content == null) {
                    content = "";
                }
                return new Accomplishment(accomplishmentId, canDelete, canUpdate, date, isExplored, isFavorite, content);
            }
            throw new ApiJsonDataException("Accomplishment id is empty");
        } catch (Throwable throwable) {
            // Everything thrown in the try, including the ApiJsonDataException above, leaves as
            // the same object without wrapping, so callers see the original type although none is
            // declared.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged and the method never
        // returns; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
