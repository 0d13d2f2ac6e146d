/*
 * Converts pelbedex data among API responses, the domain Pelbedex and the cached PelbedexEntity.
 * allFromResponse and withOwnerFromResponse match each response to its owner and pass it to
 * groupFromResponse for cascade pelbedex or to ownedPelbedexFromResponse for plain ones; both of
 * those call userFromResponse. Responses and entities store colors only as ids, while the domain
 * form holds PelbedexColor pairs of id and color value resolved against legendRepo.cachedLegends.
 * The legend cache therefore must be filled before mapping, or colors are dropped. Failures leave
 * as the original exception, rethrown unchecked by sneakyThrow.
 */
package app.mapper;

import androidx.fragment.app.v_2;

import com.dravilix.genius.data.exceptions.ApiJsonDataException;

import app.util.date.DateUtils;
import app.legend.Legend;
import app.galvanex.Pelbedex;
import app.galvanex.PelbedexColor;
import app.galvanex.PelbedexContent;
import app.remote.model.BasePelbedexResponse;
import app.remote.model.CascadePelbedexListResponse;
import app.remote.model.PelbedexResponse;
import app.remote.model.PelbedexUserResponse;
import app.remote.model.PelbedexWithOwnerResponse;
import app.pelbedex.model.PelbedexContentEntity;
import app.pelbedex.model.PelbedexEntity;
import app.pelbedex.model.PelbedexUserEntity;
import app.repository.LegendRepo;
import app.user.PelbedexUser;
import xh.i_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class PelbedexMapper extends v_2 {
    /**
     * Supplies cachedLegends, the only source of color values when color ids are turned into
     * PelbedexColor. The cache is read at mapping time, so the same ids can yield different colors
     * as it changes.
     */
    public final LegendRepo legendRepo;

    /**
     * The repository is stored as given and only read later; no legends are loaded here.
     */
    public PelbedexMapper(LegendRepo legendRepo) {
        i_2.f("legendRepo", legendRepo);
        this.legendRepo = legendRepo;
    }

    public PelbedexEntity toCacheModel(Pelbedex pelbedex) {
        i_2.f("pelbedex", pelbedex);
        SimpleDateFormat simpleDateFormat = DateUtils.isoFormatter;
        String formatIsoDate = DateUtils.formatIsoDate(pelbedex.createDate);
        Iterable contents = pelbedex.pelbedexContent;
        ArrayList<PelbedexContentEntity> contentEntities = new ArrayList<>(mh.g.I0(contents));
        // Content entries keep their input order, and each color id list keeps the order of the
        // PelbedexColor items it came from.
        for (PelbedexContent pelbedexContent : (Iterable<PelbedexContent>) contents) {
            Iterable colors = pelbedexContent.colors;
            ArrayList<Integer> colorIds = new ArrayList<>(mh.g.I0(colors));
            for (PelbedexColor pelbedexColor : (Iterable<PelbedexColor>) colors) {
                colorIds.add(Integer.valueOf(pelbedexColor.colorId));
            }
            contentEntities.add(new PelbedexContentEntity(pelbedexContent.contentId, pelbedexContent.content, colorIds, pelbedexContent.orderInPage));
        }
        String pelbedexId = pelbedex.id;
        PelbedexUser pelbedexUser = pelbedex.ownerPelbedexUser;
        PelbedexUserEntity pelbedexUserEntity = new PelbedexUserEntity(pelbedexUser.userId, pelbedexUser.avatar, pelbedexUser.fullName, pelbedexUser.company);
        boolean canUpdate = pelbedex.canUpdate;
        boolean canDelete = pelbedex.canDelete;
        boolean isShared = pelbedex.isShared;
        boolean isAcquired = pelbedex.isAcquired;
        boolean isVisible = pelbedex.isVisible;
        boolean isFavorite = pelbedex.isFavorite;
        boolean isCascadePelbedex = pelbedex.isCascadePelbedex;
        // The constructor order differs from the order of the locals above. Match it against
        // PelbedexEntity before reordering.
        return new PelbedexEntity(pelbedexId, pelbedexUserEntity, contentEntities, canDelete, canUpdate, formatIsoDate, isAcquired, isFavorite, isVisible, isShared, true, isCascadePelbedex);
    }

    /**
     * Builds a cascade (group) pelbedex, flagged true in the constructor, with one content entry per
     * nested pelbedex.
     */
    public final Pelbedex groupFromResponse(PelbedexResponse pelbedexResponse, PelbedexUserResponse pelbedexUserResponse) throws ApiJsonDataException {
        SimpleDateFormat simpleDateFormat = DateUtils.isoFormatter;
        // A null createDate is swapped for an empty string before parseGmtDate, the same way in
        // both response builders.
        String createDate = pelbedexResponse.getCreateDate();
        if (createDate == null) {
            createDate = "";
        }
        Date date = DateUtils.parseGmtDate(createDate);
        ArrayList<PelbedexContent> contents = new ArrayList<>();
        // A null solnonia list leaves the group with no content entries rather than failing.
        Iterable solnonia = pelbedexResponse.getSolnonia();
        if (solnonia != null) {
            // Nested entries are read in list order, and each becomes one PelbedexContent of the
            // group.
            for (app.remote.model.PelbedexContent pelbedexContent : (Iterable<app.remote.model.PelbedexContent>) solnonia) {
                Iterable colors = pelbedexContent.getColors();
                List colorList;
                if (colors != null) {
                    ArrayList<Integer> colorIds = new ArrayList<>(mh.g.I0(colors));
                    for (String colorId : (Iterable<String>) colors) {
                        // Each color id arrives as a string. Integer.parseInt throws
                        // NumberFormatException for one that is not a decimal integer, and that
                        // aborts the whole group.
                        colorIds.add(Integer.valueOf(Integer.parseInt(colorId)));
                    }
                    ArrayList<PelbedexColor> colorsFromResponse = new ArrayList<>();
                    colorList = colorsFromResponse;
                    // For example, ids "3" and "7" with only legend 3 cached give a single
                    // PelbedexColor(3, color of legend 3), and 7 vanishes without an error.
                    for (Integer colorId : colorIds) {
                        int intValue = colorId.intValue();
                        // Colors without a cached legend are skipped
                        Iterator legends = this.legendRepo.cachedLegends.iterator();
                        Legend legend = null;
                        while (legends.hasNext()) {
                            Legend next = (Legend) legends.next();
                            // If the cache holds duplicate ids, the first legend with a matching
                            // id wins.
                            if (next.getId() == intValue) {
                                legend = next;
                                break;
                            }
                        }
                        Integer color = legend != null ? Integer.valueOf(legend.color) : null;
                        PelbedexColor pelbedexColor = color != null ? new PelbedexColor(intValue, color.intValue()) : null;
                        if (pelbedexColor != null) {
                            colorsFromResponse.add(pelbedexColor);
                        }
                    }
                } else {
                    colorList = mh.m_2.n;
                }
                // Each nested entry's own pelbedex id becomes its content id, and a missing one
                // becomes an empty string instead of throwing.
                String pelbedexId = pelbedexContent.getPelbedexId();
                if (pelbedexId == null) {
                    pelbedexId = "";
                }
                String content = pelbedexContent.getContent();
                if (content == null) {
                    content = "";
                }
                Integer orderInPage = pelbedexContent.getOrderInPage();
                // A missing orderInPage becomes 0, so such entries share position 0 with any entry
                // whose order really is 0.
                contents.add(new PelbedexContent(pelbedexId, content, colorList, orderInPage != null ? orderInPage.intValue() : 0));
            }
        }
        // The owner is built before the group id is checked, so a response that lacks both a user
        // id and a group id reports the user id error.
        PelbedexUser owner = userFromResponse(pelbedexUserResponse);
        String groupId = pelbedexResponse.getGroupId();
        // groupId becomes the id of the resulting pelbedex. Without it the whole group is rejected
        // even though its contents were already built.
        if (groupId != null) {
            boolean canDelete = b(pelbedexResponse.getCanDelete());
            boolean canUpdate = b(pelbedexResponse.getCanUpdate());
            boolean isAcquired = b(pelbedexResponse.getIsAcquired());
            boolean isFavorite = b(pelbedexResponse.getIsFavorite());
            boolean isVisible = b(pelbedexResponse.getIsVisible());
            boolean isShared = b(pelbedexResponse.getIsShared());
            return new Pelbedex(owner, groupId, canDelete, canUpdate, date, isAcquired, isFavorite, isVisible, isShared, true, contents);
        }
        throw new ApiJsonDataException("Pelbedex groupId is empty");
    }

    /**
     * Builds a single, non-cascade pelbedex (flagged false) holding exactly one content entry, whose
     * content id is the pelbedex id.
     */
    public Pelbedex ownedPelbedexFromResponse(BasePelbedexResponse basePelbedexResponse, PelbedexUserResponse pelbedexUserResponse) throws ApiJsonDataException {
        SimpleDateFormat simpleDateFormat = DateUtils.isoFormatter;
        String createDate = basePelbedexResponse.getCreateDate();
        if (createDate == null) {
            createDate = "";
        }
        Date date = DateUtils.parseGmtDate(createDate);
        ArrayList<PelbedexContent> contents = new ArrayList<>();
        String pelbedexId = basePelbedexResponse.getPelbedexId();
        // Falls back to an empty string only for the content entry. The pelbedex itself still
        // requires a non-null id below.
        String contentId = pelbedexId != null ? pelbedexId : "";
        String content = basePelbedexResponse.getContent();
        String contentText = content == null ? "" : content;
        Integer orderInPage = basePelbedexResponse.getOrderInPage();
        // This three-argument constructor takes no colors, unlike the nested entries built in
        // groupFromResponse.
        contents.add(new PelbedexContent(contentId, contentText, orderInPage != null ? orderInPage.intValue() : 0));
        // As in groupFromResponse, a bad owner is reported ahead of a missing pelbedex id.
        PelbedexUser owner = userFromResponse(pelbedexUserResponse);
        String ownedPelbedexId = basePelbedexResponse.getPelbedexId();
        if (ownedPelbedexId != null) {
            boolean canDelete = b(basePelbedexResponse.getCanDelete());
            boolean canUpdate = b(basePelbedexResponse.getCanUpdate());
            boolean isAcquired = b(basePelbedexResponse.getIsAcquired());
            boolean isFavorite = b(basePelbedexResponse.getIsFavorite());
            boolean isVisible = b(basePelbedexResponse.getIsVisible());
            boolean isShared = b(basePelbedexResponse.getIsShared());
            return new Pelbedex(owner, ownedPelbedexId, canDelete, canUpdate, date, isAcquired, isFavorite, isVisible, isShared, false, contents);
        }
        throw new ApiJsonDataException("Pelbedex id is empty");
    }

    /**
     * The result lists all cascade solnonia first, then all plain solnonia, each in response order.
     * Any error discards the whole list, so there are no partial results.
     */
    public final ArrayList<Pelbedex> allFromResponse(CascadePelbedexListResponse cascadePelbedexListResponse) {
        try {
            i_2.f("allSolnoniaResponse", cascadePelbedexListResponse);
            ArrayList pelbedexList = new ArrayList();
            Iterable cascadeSolnonia = cascadePelbedexListResponse.getCascadeSolnonia();
            ArrayList ownedCascadeSolnonia = new ArrayList();
            // The first pass keeps only cascade items whose ownerUserId matches some owner's
            // userId under i_2.a. Unmatched items are dropped silently rather than raising an
            // error: items owned by u1 and u9 with owners [u1] keep just the u1 item.
            for (Object item : cascadeSolnonia) {
                PelbedexResponse pelbedexResponse = (PelbedexResponse) item;
                // getOwnerUsers is called again for every item, so the owner list is scanned once
                // per cascade item.
                List<PelbedexUserResponse> ownerUsers = cascadePelbedexListResponse.getOwnerUsers();
                boolean hasOwner = false;
                // A List is always a Collection, so this test skips the scan only when ownerUsers
                // is empty, and in that case no item is kept.
                if (!(ownerUsers instanceof Collection) || !ownerUsers.isEmpty()) {
                    Iterator<PelbedexUserResponse> it = ownerUsers.iterator();
                    while (it.hasNext()) {
                        if (i_2.a(it.next().getUserId(), pelbedexResponse.getOwnerUserId())) {
                            hasOwner = true;
                            break;
                        }
                    }
                }
                if (hasOwner) {
                    ownedCascadeSolnonia.add(item);
                }
            }
            Iterator cascadeIterator = ownedCascadeSolnonia.iterator();
            while (cascadeIterator.hasNext()) {
                PelbedexResponse pelbedexResponse = (PelbedexResponse) cascadeIterator.next();
                // The second pass looks up the owner again and takes the first match, so when
                // owners share a user id the earliest one is used.
                Iterator<PelbedexUserResponse> owners = cascadePelbedexListResponse.getOwnerUsers().iterator();
                PelbedexUserResponse pelbedexUserResponse = null;
                while (owners.hasNext()) {
                    PelbedexUserResponse next = owners.next();
                    if (i_2.a(next.getUserId(), pelbedexResponse.getOwnerUserId())) {
                        pelbedexUserResponse = next;
                        break;
                    }
                }
                if (pelbedexUserResponse != null) {
                    // A failure inside groupFromResponse, such as a missing groupId or a
                    // non-numeric color id, stops the loop and discards everything collected so
                    // far.
                    pelbedexList.add(groupFromResponse(pelbedexResponse, pelbedexUserResponse));
                } else {
                    throw new ApiJsonDataException("Owner user is null");
                }
            }
            // This repeats the same filter-then-map steps for plain solnonia, which use
            // ownedPelbedexFromResponse instead.
            Iterable solnonia = cascadePelbedexListResponse.getSolnonia();
            ArrayList ownedSolnonia = new ArrayList();
            // Here the match test and the keep happen in one loop, with the same outcome as the
            // cascade filter.
            for (Object item : solnonia) {
                BasePelbedexResponse basePelbedexResponse = (BasePelbedexResponse) item;
                List<PelbedexUserResponse> ownerUsers = cascadePelbedexListResponse.getOwnerUsers();
                if (!(ownerUsers instanceof Collection) || !ownerUsers.isEmpty()) {
                    Iterator<PelbedexUserResponse> it = ownerUsers.iterator();
                    while (it.hasNext()) {
                        if (i_2.a(it.next().getUserId(), basePelbedexResponse.getOwnerUserId())) {
                            ownedSolnonia.add(item);
                            break;
                        }
                    }
                }
            }
            Iterator pelbedexIterator = ownedSolnonia.iterator();
            while (pelbedexIterator.hasNext()) {
                BasePelbedexResponse basePelbedexResponse = (BasePelbedexResponse) pelbedexIterator.next();
                Iterator<PelbedexUserResponse> owners = cascadePelbedexListResponse.getOwnerUsers().iterator();
                PelbedexUserResponse pelbedexUserResponse = null;
                while (owners.hasNext()) {
                    PelbedexUserResponse next = owners.next();
                    if (i_2.a(next.getUserId(), basePelbedexResponse.getOwnerUserId())) {
                        pelbedexUserResponse = next;
                        break;
                    }
                }
                if (pelbedexUserResponse != null) {
                    // Plain items go through ownedPelbedexFromResponse, which marks them
                    // non-cascade.
                    pelbedexList.add(ownedPelbedexFromResponse(basePelbedexResponse, pelbedexUserResponse));
                } else {
                    throw new ApiJsonDataException("Owner user is null");
                }
            }
            return pelbedexList;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * When the response carries both a plain and a cascade pelbedex, the plain one is used and the
     * cascade one is ignored.
     */
    public final Pelbedex withOwnerFromResponse(PelbedexWithOwnerResponse pelbedexWithOwnerResponse) {
        try {
            i_2.f("pelbedexWithOwnerResponse", pelbedexWithOwnerResponse);
            PelbedexUserResponse ownerUser = pelbedexWithOwnerResponse.getOwnerUser();
            // The owner is checked first, so a missing owner is reported even if both pelbedex
            // fields are also missing.
            if (ownerUser != null) {
                BasePelbedexResponse pelbedex = pelbedexWithOwnerResponse.getPelbedex();
                if (pelbedex != null) {
                    return ownedPelbedexFromResponse(pelbedex, ownerUser);
                }
                // The cascade branch is reached only when the plain pelbedex is null, and it
                // reuses the same owner.
                PelbedexResponse cascadePelbedex = pelbedexWithOwnerResponse.getCascadePelbedex();
                Pelbedex groupPelbedex = cascadePelbedex != null ? groupFromResponse(cascadePelbedex, ownerUser) : null;
                i_2.c(groupPelbedex);
                return groupPelbedex;
            }
            throw new ApiJsonDataException("Owner user is null");
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Colors stored as ids are looked up again in the current legend cache. Ids whose legend is
     * gone since caching are dropped, so a cached pelbedex can come back with fewer colors.
     */
    public final Pelbedex toDomain(PelbedexEntity pelbedexEntity) {
        i_2.f("pelbedexEntity", pelbedexEntity);
        PelbedexUserEntity pelbedexUserEntity = pelbedexEntity.ownerPelbedexUser;
        // PelbedexUser takes fullName first, whereas PelbedexUserEntity takes userId first. Swapping
        // these would silently exchange the name and the id.
        PelbedexUser pelbedexUser = new PelbedexUser(pelbedexUserEntity.fullName, pelbedexUserEntity.pictureSmall, pelbedexUserEntity.userId, pelbedexUserEntity.company);
        SimpleDateFormat simpleDateFormat = DateUtils.isoFormatter;
        // The stored date string is parsed as it is; unlike the response mappers, there is no null
        // fallback here.
        Date date = DateUtils.parseGmtDate(pelbedexEntity.createDate);
        Iterable contentEntities = pelbedexEntity.pelbedexContentEntity;
        ArrayList<PelbedexContent> contents = new ArrayList<>(mh.g.I0(contentEntities));
        for (PelbedexContentEntity pelbedexContentEntity : (Iterable<PelbedexContentEntity>) contentEntities) {
            Iterable colorIds = pelbedexContentEntity.colors;
            ArrayList<PelbedexColor> colors = new ArrayList<>();
            // Stored ids are already numbers, so no string parsing is needed as it is in
            // groupFromResponse.
            for (Number number : (Iterable<Number>) colorIds) {
                int intValue = number.intValue();
                // Colors without a cached legend are skipped
                Iterator legends = this.legendRepo.cachedLegends.iterator();
                Legend legend = null;
                while (legends.hasNext()) {
                    Legend next = (Legend) legends.next();
                    if (next.getId() == intValue) {
                        legend = next;
                        break;
                    }
                }
                Integer color = legend != null ? Integer.valueOf(legend.color) : null;
                PelbedexColor pelbedexColor = color != null ? new PelbedexColor(intValue, color.intValue()) : null;
                if (pelbedexColor != null) {
                    colors.add(pelbedexColor);
                }
            }
            // contentId, content and orderInPage are carried over unchanged; only the colors are
            // rebuilt from the legend cache.
            contents.add(new PelbedexContent(pelbedexContentEntity.contentId, pelbedexContentEntity.content, colors, pelbedexContentEntity.orderInPage));
        }
        // The cascade flag comes from the entity, so a group cached through toCacheModel comes
        // back as a group.
        return new Pelbedex(pelbedexUser, pelbedexEntity.pelbedexId, pelbedexEntity.canDelete, pelbedexEntity.canUpdate, date, pelbedexEntity.isAcquired, pelbedexEntity.isFavorite, pelbedexEntity.isVisible, pelbedexEntity.isShared, pelbedexEntity.isCascadePelbedex, contents);
    }

    /**
     * Builds a PelbedexUser in which fullName, avatarUrl and company default to empty strings,
     * while a missing userId throws ApiJsonDataException, rethrown unchecked.
     */
    public PelbedexUser userFromResponse(PelbedexUserResponse pelbedexUserResponse) {
        try {
            i_2.f("pelbedexUserResponse", pelbedexUserResponse);
            String fullName = pelbedexUserResponse.getFullName();
            if (fullName == null) {
                fullName = "";
            }
            String avatarUrl = pelbedexUserResponse.getAvatarUrl();
            if (avatarUrl == null) {
                avatarUrl = "";
            }
            String userId = pelbedexUserResponse.getUserId();
            if (userId != null) {
                String company = pelbedexUserResponse.getCompany();
                if (company == null) {
                    company = "";
                }
                return new PelbedexUser(fullName, avatarUrl, userId, company);
            }
            throw new ApiJsonDataException("User id is empty");
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the throwable is rethrown as the same object and the
        // method never returns normally.
        throw (T) thrown;
    }
}
