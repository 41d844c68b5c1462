// Stand-in for the app's REST API: member account (summary, public profile, registration checks and
// sign-up, password reset, address lookup), watchlist and buckets, saved searches, and job applications.
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import stubs.server.Http.ApiError;
import stubs.server.Http.Req;
import stubs.server.Store.Job;
import stubs.server.Store.Member;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import static stubs.server.Http.badRequest;
import static stubs.server.Http.date;
import static stubs.server.Http.get;
import static stubs.server.Http.integer;
import static stubs.server.Http.notFound;
import static stubs.server.Http.obj;
import static stubs.server.Http.required;
import static stubs.server.Http.success;
import static stubs.server.Http.text;

final class MemberHandler {
    private static final String EMAIL = "^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$";
    private static final SecureRandom RANDOM = new SecureRandom();
    private final Store st;

    MemberHandler(Store st) { this.st = st; }

    void register(LocalApiServer s) {
        s.on("GET", "v1/MyFenreVel/Summary.json", this::summary);
        s.on("GET", "v1/Member/{id}/Profile.json", r -> publicProfile(member(r.pi("id"))));
        s.on("GET", "v1/Member/{name}.json", this::nickname);
        s.on("POST", "v1/Validation/Email.json", this::validateEmail);
        s.on("POST", "v1/Member/Create.json", this::create);
        s.on("POST", "v1/MyFenreVel/SendPasswordReset.json", this::sendReset);
        s.on("POST", "v1/MyFenreVel/ResetPassword.json", this::resetPassword);
        s.on("GET", "v1/Search/AddressSuggestions.json", this::addressSuggestions);
        s.on("GET", "v1/Search/AddressDetails/{id}.json", this::addressDetails);
        s.on("POST", "v1/MyFenreVel/WatchList/{id}.json", r -> watch(r, true));
        s.on("DELETE", "v1/MyFenreVel/WatchList/{id}.json", r -> watch(r, false));
        s.on("POST", "v1/buckets/{bucket}/Items.json", this::addToBucket);
        s.on("DELETE", "v1/buckets/{bucket}/items/{id}.json", this::removeFromBucket);
        s.on("GET", "v1/Favourites/Searches/{filter}.json", this::favourites);
        s.on("POST", "v1/Favourites/Search.json", this::saveSearch);
        s.on("POST", "v1/Favourites/{id}/{type}/{frequency}.json", this::updateFavourite);
        s.on("DELETE", "v1/Favourites/{id}/{type}.json", this::deleteFavourite);
        s.on("POST", "v1/Listings/{id}/jobapplication.json", this::apply);
        s.on("POST", "v1/Listings/{id}/jobapplication/externalapplicationstatus.json", this::externalStatus);
        s.on("POST", "v1/Jobs/Listings/{id}/track.json", this::track);
    }

    private Member member(int id) {
        Member m = st.members.get(id);
        if (m == null) throw notFound("Member #" + id + " was not found.");
        return m;
    }

    private Member me(Req r) { return st.members.get(r.member()); }

    private Job job(Req r) {
        Job j = st.jobs.get(r.p("id"));
        if (j == null) throw notFound("Listing #" + r.p("id") + " was not found.");
        return j;
    }

    private Member byEmail(String email) {
        for (Member m : st.members.values()) if (email != null && email.equalsIgnoreCase(m.s("Email"))) return m;
        return null;
    }

    private Member byNickname(String nickname) {
        for (Member m : st.members.values()) if (nickname.equalsIgnoreCase(m.s("Nickname"))) return m;
        return null;
    }

    // ---------------------------------------------------------------- account

    private Object summary(Req r) {
        Member m = me(r);
        int district = m.info.path("DistrictId").asInt();
        Integer region = st.regionOf.get(district);
        ObjectNode o = obj();
        o.put("MemberId", m.id).put("Nickname", m.s("Nickname")).put("FirstName", m.s("FirstName")).put("LastName", m.s("LastName"))
                .put("Email", m.s("Email")).put("MobilePhoneNumber", m.s("MobilePhoneNumber"))
                .put("DateJoined", date(m.info.get("DateJoined").asLong())).put("IsAuthenticated", true)
                .put("ClosestDistrictId", district).put("ClosestDistrict", st.districtName(district))
                .put("ClosestLocality", region == null ? null : st.regionName(region))
                .put("WatchListCount", m.watchlist.size()).put("RecentSearchesEnabled", true)
                .put("ExternalTrackingToken", UUID.nameUUIDFromBytes(("ett" + m.id).getBytes()) + Http.sha1(("ett" + m.id).getBytes()).substring(0, 14))
                .put("MemberToken", "mt-" + Http.sha1(("mt" + m.id).getBytes()).substring(0, 16));
        if (r.qb("return_member_profile", true)) o.set("MemberProfile", publicProfile(m));
        return o;
    }

    private ObjectNode publicProfile(Member m) {
        ObjectNode o = obj();
        Integer region = st.regionOf.get(m.info.path("DistrictId").asInt());
        // Feedback counts are always 0 and the address-verified, dealer and authenticated flags
        // are the same fixed values for every member in this stub, whereas the real API reports
        // each member's own.
        o.putObject("Member").put("MemberId", String.valueOf(m.id)).put("Nickname", m.s("Nickname"))
                .put("DateJoined", date(m.info.get("DateJoined").asLong())).put("UniqueNegative", 0).put("UniquePositive", 0)
                .put("FeedbackCount", 0).put("IsAddressVerified", true).put("IsDealer", false).put("IsAuthenticated", true)
                .put("Region", region == null ? null : st.regionName(region)).put("Suburb", m.s("Suburb"));
        String photo = m.s("Photo");
        o.put("FirstName", m.s("FirstName")).put("Photo", photo == null ? st.baseUrl + "img/kiwi130.gif" : st.photoUrl(photo, "Large"))
                .put("Occupation", m.s("Occupation")).put("Quote", m.s("Quote")).put("Biography", m.s("Biography"));
        return o;
    }

    private Object nickname(Req r) {
        Member m = byNickname(r.p("name"));
        ObjectNode o = obj().put("Id", m == null ? 0 : m.id);
        if (m != null && r.qb("suggestion", false)) {
            String base = r.p("name").replaceAll("[^A-Za-z0-9_]", "");
            int n = 1;
            while (byNickname(base + n) != null) n++;
            o.put("Suggestion", base + n);
        } else {
            o.putNull("Suggestion");
        }
        return o;
    }

    private Object validateEmail(Req r) {
        String email = text(r.json(), "EmailAddress");
        if (email == null || !email.matches(EMAIL)) throw emailError("Please enter a valid email address.");
        if (byEmail(email) != null) throw emailError("An account already uses this email address.");
        return obj().put("Success", true);
    }

    private static ApiError emailError(String message) {
        return new ApiError(400, "ValidationFailed", message) {
            private static final long serialVersionUID = 1L;

            @Override
            ObjectNode body() { return super.body().put("Success", false); }
        };
    }

    private Object create(Req r) {
        JsonNode b = r.json();
        String email = required(b, "EmailAddress"), password = required(b, "Password"), nickname = required(b, "UserName");
        String first = required(b, "FirstName"), last = required(b, "LastName");
        if (!email.matches(EMAIL)) throw badRequest("Please enter a valid email address.");
        if (byEmail(email) != null) throw badRequest("An account already uses this email address.");
        if (!nickname.matches("[A-Za-z0-9_.-]{3,20}")) throw badRequest("Usernames are 3 to 20 letters, digits, '.', '-' or '_'.");
        if (byNickname(nickname) != null) throw badRequest("That username is taken.");
        if (password.length() < 6) throw badRequest("Passwords need at least 6 characters.");
        if (!Http.bool(b, "AcceptTermsAndConditions")) throw badRequest("Please accept the terms and conditions.");
        Integer district = integer(b, "ClosestTownId");
        String addressId = text(b, "AutoCompletedAddressId"), suburb = text(b, "Suburb");
        for (JsonNode a : st.seed.get("addresses")) {
            if (!a.get("AddressId").asText().equals(addressId)) continue;
            if (district == null || !st.districts.containsKey(district)) district = a.get("DistrictId").asInt();
            if (suburb == null) suburb = a.get("Suburb").asText();
        }
        JsonNode phones = get(b, "PhoneNumbers");
        ObjectNode info = obj();
        int id = st.newMemberId();
        info.put("MemberId", id).put("Nickname", nickname).put("FirstName", first).put("LastName", last).put("Email", email)
                .put("MobilePhoneNumber", phones != null && phones.size() > 0 ? phones.get(0).asText() : null)
                .put("DistrictId", district == null ? 0 : district).put("Suburb", suburb)
                .put("DateJoined", System.currentTimeMillis());
        Member m = new Member(id, info);
        m.password = password;
        st.members.put(id, m);
        return success("Your account has been created.");
    }

    private Object sendReset(Req r) {
        String email = required(r.json(), "EmailAddress");
        Member m = byEmail(email);
        if (m != null) {
            byte[] raw = new byte[12];
            RANDOM.nextBytes(raw);
            String token = Base64.getUrlEncoder().withoutPadding().encodeToString(raw);
            st.resetTokens.put(m.s("Email").toLowerCase(Locale.ROOT), token);
            // This stub sends no email: it keeps the token in the store for passwordResetToken()
            // and prints it to standard output, whereas the real service emails the member a reset
            // link.
            System.out.println("[LocalApiServer mail] password reset for " + m.s("Email") + ": token " + token);
        }
        return success("If an account uses that address, we've emailed it a link to reset the password.");
    }

    private Object resetPassword(Req r) {
        JsonNode b = r.json();
        String email = required(b, "EmailAddress"), token = required(b, "ResetToken"), password = required(b, "Password");
        String key = email.toLowerCase(Locale.ROOT);
        Member m = byEmail(email);
        if (m == null || !token.equals(st.resetTokens.get(key))) throw badRequest("This reset link is invalid or has already been used.");
        if (password.length() < 6) throw badRequest("Passwords need at least 6 characters.");
        m.password = password;
        st.resetTokens.remove(key);
        return success("Your password has been changed.");
    }

    private Object addressSuggestions(Req r) {
        String q = r.q("address") == null ? "" : r.q("address").trim().toLowerCase(Locale.ROOT);
        ArrayNode out = Http.arr();
        for (JsonNode a : st.seed.get("addresses")) {
            String full = fullAddress(a);
            if (!q.isEmpty() && full.toLowerCase(Locale.ROOT).contains(q) && out.size() < 10) {
                out.addObject().put("AddressId", a.get("AddressId").asText()).put("FullAddress", full);
            }
        }
        return out;
    }

    private static String fullAddress(JsonNode a) {
        return a.get("Address1").asText() + ", " + a.get("Suburb").asText() + ", " + a.get("City").asText() + " " + a.get("Postcode").asText();
    }

    private Object addressDetails(Req r) {
        for (JsonNode a : st.seed.get("addresses")) {
            if (a.get("AddressId").asText().equals(r.p("id"))) {
                return obj().put("Id", r.p("id")).putNull("Name").put("Address1", a.get("Address1").asText()).putNull("Address2")
                        .put("Suburb", a.get("Suburb").asText()).put("City", a.get("City").asText())
                        .put("Postcode", a.get("Postcode").asText()).put("Country", "New Zealand").putNull("PhoneNumber")
                        .put("IsMembershipAddress", false);
            }
        }
        throw notFound("Address " + r.p("id") + " was not found.");
    }

    // ---------------------------------------------------------------- watchlist and buckets

    private Object watch(Req r, boolean add) {
        Member m = me(r);
        Job j = job(r);
        if (add) {
            m.watchlist.putIfAbsent(j.id, System.currentTimeMillis());
            return success("Added to your watchlist.");
        }
        if (m.watchlist.remove(j.id) == null) throw notFound("That listing is not on your watchlist.");
        return success("Removed from your watchlist.");
    }

    private Object addToBucket(Req r) {
        Member m = me(r);
        String id = required(r.json(), "AuctionId");
        if (!st.jobs.containsKey(id)) throw notFound("Listing #" + id + " was not found.");
        m.bucket(r.p("bucket")).putIfAbsent(id, System.currentTimeMillis());
        return success("Added to " + r.p("bucket") + ".");
    }

    private Object removeFromBucket(Req r) {
        Member m = me(r);
        if (m.bucket(r.p("bucket")).remove(r.p("id")) == null) throw notFound("That listing is not in " + r.p("bucket") + ".");
        return success("Removed from " + r.p("bucket") + ".");
    }

    // ---------------------------------------------------------------- saved searches

    private Object favourites(Req r) {
        Member m = me(r);
        String filter = r.p("filter");
        List<ObjectNode> all = new ArrayList<>();
        for (ObjectNode f : m.favourites.values()) {
            if (filter.equalsIgnoreCase("All") || filter.equalsIgnoreCase(f.get("SearchType").asText())) all.add(f);
        }
        int rows = Math.max(1, r.qi("rows", 500)), page = Math.max(1, r.qi("page", 1));
        ObjectNode o = obj().put("TotalCount", all.size()).put("Page", page).put("PageSize", rows);
        ArrayNode list = o.putArray("List");
        for (int i = (page - 1) * rows; i < Math.min(all.size(), page * rows); i++) list.add(all.get(i));
        return o;
    }

    private static int frequency(String v) {
        if (v == null) throw badRequest("Email is required");
        switch (v.toLowerCase(Locale.ROOT)) {
            case "0": case "none": return 0;
            case "1": case "daily": return 1;
            case "3": case "every3days": case "every_3_days": return 3;
            case "7": case "weekly": return 7;
            default: throw badRequest("Unknown email frequency '" + v + "'");
        }
    }

    private static ObjectNode favouriteReply(ObjectNode f, boolean saved, boolean removed, String message) {
        return obj().put("Saved", saved).put("Removed", removed).put("SearchId", f.get("FavouriteId").asText())
                .put("Response", message).put("FavouriteType", 4);
    }

    private Object saveSearch(Req r) {
        Member m = me(r);
        JsonNode b = r.json();
        String type = text(b, "Type");
        if (type != null && !type.equals("13") && !type.equalsIgnoreCase("Job")) throw badRequest("Only job searches can be saved here.");
        String searchString = required(b, "SearchString");
        int email = frequency(text(b, "Email"));
        ObjectNode existing = st.matchingFavourite(m, Store.parseSearchString(searchString));
        if (existing != null) {
            existing.put("EmailOptions", String.valueOf(email)).put("Option", Store.frequencyName(email));
            return favouriteReply(existing, true, false, "This search was already saved; its email alerts were updated.");
        }
        return favouriteReply(st.saveSearch(m, searchString, email), true, false, "Search saved.");
    }

    private ObjectNode favourite(Req r) {
        String type = r.p("type").replace("_", "");
        if (!type.equalsIgnoreCase("AttributeSearch") && !type.equalsIgnoreCase("Search") && !type.equals("4") && !type.equals("3")) {
            throw badRequest("Unknown favourite type '" + r.p("type") + "'");
        }
        ObjectNode f = me(r).favourites.get(r.pi("id"));
        if (f == null) throw notFound("Saved search #" + r.p("id") + " was not found.");
        return f;
    }

    private Object updateFavourite(Req r) {
        ObjectNode f = favourite(r);
        int email = frequency(r.p("frequency"));
        f.put("EmailOptions", String.valueOf(email)).put("Option", Store.frequencyName(email));
        return favouriteReply(f, true, false, "Email alerts updated.");
    }

    private Object deleteFavourite(Req r) {
        ObjectNode f = favourite(r);
        me(r).favourites.remove(r.pi("id"));
        return favouriteReply(f, false, true, "Saved search removed.");
    }

    // ---------------------------------------------------------------- applying

    private Object apply(Req r) {
        Member m = me(r);
        Job j = job(r);
        if (!j.open()) throw new ApiError(400, "ClassifiedExpired", "This job has closed.");
        if (!"app".equals(j.s("Apply"))) throw badRequest("This advertiser takes applications on their own website.");
        if (m.applied.containsKey(j.id)) throw badRequest("You have already applied for this job.");
        JsonNode b = r.json();
        String listingId = text(b, "ListingId");
        if (listingId != null && !listingId.equals(j.id)) throw badRequest("ListingId does not match the listing applied for.");
        String email = required(b, "EmailAddress");
        if (!email.matches(EMAIL)) throw badRequest("Please enter a valid email address.");
        Integer profileId = integer(b, "ProfileId");
        if (profileId != null && profileId > 0 && (m.profile == null || m.profile.get("ProfileId").asInt() != profileId)) {
            throw badRequest("Jobs profile #" + profileId + " is not yours.");
        }
        ObjectNode app = obj();
        app.put("ApplicationId", st.newId()).put("ListingId", j.id).put("MemberId", m.id).put("Date", System.currentTimeMillis())
                .put("FirstName", required(b, "FirstName")).put("LastName", required(b, "LastName")).put("EmailAddress", email)
                .put("ContactPhoneNumber", text(b, "ContactPhoneNumber")).put("Url", text(b, "Url")).put("Message", text(b, "Message"))
                .put("SendEmailCopyToApplicant", Http.bool(b, "SendEmailCopyToApplicant"))
                .put("ReferringSearchQueryId", text(b, "ReferringSearchQueryId")).put("ProfileId", profileId == null ? 0 : profileId);
        for (String slot : new String[]{"CvAttachment", "CoverLetterAttachment", "OtherAttachment"}) {
            JsonNode a = get(b, slot);
            if (a == null) continue;
            Integer docId = integer(a, "SavedDocumentId");
            String fileName;
            if (docId != null && docId > 0) {
                ObjectNode doc = m.documents.get(docId);
                if (doc == null) throw badRequest(slot + ": saved document #" + docId + " was not found.");
                fileName = doc.get("FileName").asText();
            } else {
                fileName = required(a, "FileName");
                DocumentsHandler.decode(required(a, "SavedDocumentData"));
            }
            app.putObject(slot).put("SavedDocumentId", docId == null ? 0 : docId).put("FileName", fileName);
        }
        st.applications.add(app);
        m.applied.put(j.id, System.currentTimeMillis());
        return success("Your application has been sent to " + j.s("Company") + ".");
    }

    private Object externalStatus(Req r) {
        Member m = me(r);
        Job j = job(r);
        Integer status = integer(r.json(), "ApplyFlagStatus");
        if (status == null || (status != 0 && status != 1)) throw badRequest("ApplyFlagStatus must be 0 or 1");
        if (status == 1) m.applied.putIfAbsent(j.id, System.currentTimeMillis());
        else m.applied.remove(j.id);
        return success(status == 1 ? "Marked as applied." : "No longer marked as applied.");
    }

    private Object track(Req r) {
        Member m = me(r);
        Job j = job(r);
        JsonNode b = r.json();
        String event = required(b, "EventType");
        if (!event.equals("apply_via_email") && !event.equals("apply_website")) throw badRequest("Unknown EventType '" + event + "'");
        st.trackEvents.add(obj().put("ListingId", j.id).put("MemberId", m.id).put("EventType", event)
                .put("SessionId", text(b, "SessionId")).put("ReferringSearchQueryId", text(b, "ReferringSearchQueryId"))
                .put("Date", System.currentTimeMillis()));
        return success("Recorded.");
    }
}
