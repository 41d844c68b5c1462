// Stand-in for the app's REST API: the data LocalApiServer holds (seed catalogue, listings, members and
// each member's watchlist, buckets, applications, saved searches, documents and jobs profile).
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import static stubs.server.Http.arr;
import static stubs.server.Http.date;
import static stubs.server.Http.obj;

final class Store {
    static final long DAY = 86_400_000L;
    static final double HOURS_PER_YEAR = 2080;
    static final String[] PHOTO_SIZES = {"Thumbnail", "List", "Medium", "Gallery", "Large", "FullSize", "PlusSize"};
    /** Query keys that page or decorate a search without changing which listings it finds. */
    static final Set<String> NON_FILTER_KEYS = Set.of("page", "rows", "sort_order", "return_ads", "return_superfeatures",
            "return_metadata", "photo_size", "rsqid", "bucket", "bucket_date", "user_initiated");

    final JsonNode seed;
    volatile String baseUrl = "http://127.0.0.1/";
    long t0;
    ObjectNode categories;
    final Map<String, ObjectNode> categoryByLeaf = new LinkedHashMap<>();
    final Map<Integer, JsonNode> regions = new LinkedHashMap<>();
    final Map<Integer, JsonNode> districts = new LinkedHashMap<>();
    final Map<Integer, Integer> regionOf = new HashMap<>();
    final LinkedHashMap<String, Job> jobs = new LinkedHashMap<>();
    final LinkedHashMap<Integer, Member> members = new LinkedHashMap<>();
    final Map<String, String> resetTokens = new HashMap<>();
    final List<ObjectNode> applications = new ArrayList<>();
    final List<ObjectNode> trackEvents = new ArrayList<>();
    final List<ObjectNode> complaints = new ArrayList<>();
    int nextId;
    /** Ids for members who sign up; not reset, so a token never passes to a later sign-up. */
    private int nextMemberId = 1000;

    Store(JsonNode seed) {
        this.seed = seed;
        load();
    }

    /** One job listing from the seed, with the values search filters on worked out once. */
    final class Job {
        final ObjectNode src;
        final String id, category, payType;
        final int districtId, regionId, memberId;
        final long start, end;
        final double payMin, payMax;
        int views;

        Job(ObjectNode src) {
            this.src = src;
            id = src.get("ListingId").asText();
            category = src.get("Category").asText();
            districtId = src.path("DistrictId").asInt();
            regionId = regionOf.getOrDefault(districtId, 0);
            memberId = src.path("Member").asInt();
            start = t0 - Math.round(src.path("Listed").asDouble() * DAY);
            end = t0 + Math.round(src.path("Closes").asDouble() * DAY);
            JsonNode pay = src.get("Pay");
            payType = pay == null ? null : pay.path("Type").asText();
            payMin = pay == null ? Double.NaN : pay.path("Min").asDouble();
            payMax = pay == null ? Double.NaN : pay.path("Max").asDouble(payMin);
            views = src.path("ViewCount").asInt();
        }

        String s(String key) { return src.hasNonNull(key) ? src.get(key).asText() : null; }

        boolean open() { return end > System.currentTimeMillis(); }

        double annual(double v) { return "Hourly".equalsIgnoreCase(payType) ? v * HOURS_PER_YEAR : v; }

        double hourly(double v) { return "Salary".equalsIgnoreCase(payType) ? v / HOURS_PER_YEAR : v; }

        String leaf() { return leafOf(category); }

        List<String> tags() {
            List<String> t = new ArrayList<>();
            src.path("Tags").forEach(n -> t.add(n.asText()));
            return t;
        }

        String text() {
            return String.join(" ", s("Title"), String.valueOf(s("Subtitle")), String.valueOf(s("Body")), String.valueOf(s("Company")),
                    categoryName(category)).toLowerCase(Locale.ROOT);
        }
    }

    /** A member and everything the API keeps for them. */
    static final class Member {
        final int id;
        final ObjectNode info;
        String password;
        final LinkedHashMap<String, Long> watchlist = new LinkedHashMap<>();
        final Map<String, LinkedHashMap<String, Long>> buckets = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        final LinkedHashMap<String, Long> applied = new LinkedHashMap<>();
        final LinkedHashMap<Integer, ObjectNode> favourites = new LinkedHashMap<>();
        final LinkedHashMap<Integer, ObjectNode> documents = new LinkedHashMap<>();
        final LinkedList<String> recentSearches = new LinkedList<>();
        ObjectNode profile;

        Member(int id, ObjectNode info) {
            this.id = id;
            this.info = info;
        }

        LinkedHashMap<String, Long> bucket(String name) { return buckets.computeIfAbsent(name, k -> new LinkedHashMap<>()); }

        String s(String key) { return info.hasNonNull(key) ? info.get(key).asText() : null; }
    }

    // ---------------------------------------------------------------- loading

    /** (Re)builds everything from the seed; dates are placed relative to now. */
    void load() {
        t0 = System.currentTimeMillis();
        categoryByLeaf.clear();
        regions.clear();
        districts.clear();
        regionOf.clear();
        jobs.clear();
        members.clear();
        resetTokens.clear();
        applications.clear();
        trackEvents.clear();
        complaints.clear();
        nextId = 100;

        categories = seed.get("categories").deepCopy();
        decorateCategory(categories, "");
        for (JsonNode r : seed.get("localities")) {
            regions.put(r.get("LocalityId").asInt(), r);
            for (JsonNode d : r.get("Districts")) {
                districts.put(d.get("DistrictId").asInt(), d);
                regionOf.put(d.get("DistrictId").asInt(), r.get("LocalityId").asInt());
            }
        }
        for (JsonNode l : seed.get("listings")) jobs.put(l.get("ListingId").asText(), new Job((ObjectNode) l.deepCopy()));
        for (JsonNode m : seed.get("members")) {
            ObjectNode info = m.deepCopy();
            Member member = new Member(info.get("MemberId").asInt(), info);
            member.password = info.remove("Password").asText();
            info.put("DateJoined", t0 - info.path("Joined").asLong() * DAY);
            members.put(member.id, member);
        }
        for (Iterator<Map.Entry<String, JsonNode>> it = seed.path("state").fields(); it.hasNext(); ) {
            Map.Entry<String, JsonNode> e = it.next();
            Member m = members.get(Integer.parseInt(e.getKey()));
            JsonNode st = e.getValue();
            st.path("Watchlist").fields().forEachRemaining(w -> m.watchlist.put(w.getKey(), daysAgo(w.getValue())));
            st.path("Buckets").fields().forEachRemaining(b ->
                    b.getValue().fields().forEachRemaining(i -> m.bucket(b.getKey()).put(i.getKey(), daysAgo(i.getValue()))));
            st.path("Applied").fields().forEachRemaining(a -> m.applied.put(a.getKey(), daysAgo(a.getValue())));
            for (JsonNode s : st.path("SavedSearches")) {
                ObjectNode f = saveSearch(m, s.get("SearchString").asText(), s.path("Email").asInt());
                f.put("LastAccessed", date(daysAgo(s.path("Accessed"))));
            }
            List<Integer> docIds = new ArrayList<>();
            for (JsonNode d : st.path("Documents")) {
                docIds.add(addDocument(m, d.get("FileName").asText(), d.path("DocumentType").asInt(),
                        Base64.getEncoder().encodeToString(d.path("Text").asText().getBytes(StandardCharsets.UTF_8))));
            }
            if (st.has("Profile")) seedProfile(m, st.get("Profile"), docIds);
        }
    }

    private long daysAgo(JsonNode days) { return t0 - Math.round(days.asDouble() * DAY); }

    private void decorateCategory(ObjectNode c, String parentPath) {
        String path = parentPath + "/" + c.get("Name").asText().replace(" & ", "-").replaceAll("[^A-Za-z0-9]+", "-");
        c.put("Path", path).put("CanBeSecondCategory", false).put("CanHaveSecondCategory", false)
                .put("IsRestricted", false).put("HasClassifieds", true).put("AreaOfBusiness", 4);
        categoryByLeaf.put(leafOf(c.get("Number").asText()), c);
        for (JsonNode child : c.path("Subcategories")) decorateCategory((ObjectNode) child, path);
    }

    static String leafOf(String number) {
        String[] parts = number.split("-");
        return parts[parts.length - 1];
    }

    String categoryName(String number) {
        ObjectNode c = categoryByLeaf.get(leafOf(number));
        return c == null ? "" : c.get("Name").asText();
    }

    /** Whether a listing's category number lies under the category id (a leaf number or a full number). */
    static boolean inCategory(String listingNumber, String wanted) {
        List<String> have = Arrays.asList(listingNumber.split("-"));
        for (String w : wanted.split("-")) if (!w.isEmpty() && !have.contains(w.trim())) return false;
        return true;
    }

    String regionName(int id) { return regions.containsKey(id) ? regions.get(id).get("Name").asText() : null; }

    String districtName(int id) { return districts.containsKey(id) ? districts.get(id).get("Name").asText() : null; }

    int newId() { return ++nextId; }

    int newMemberId() { return ++nextMemberId; }

    // ---------------------------------------------------------------- listings

    String photoUrl(String key, String size) { return baseUrl + "img/" + key + "-" + size.toLowerCase(Locale.ROOT) + ".png"; }

    /** A Listing as the API sends it, seen by the given member (null = signed out). */
    ObjectNode listing(Job j, Member viewer, String photoSize) {
        ObjectNode o = obj();
        String body = j.s("Body");
        o.put("ListingId", j.id).put("Title", j.s("Title")).put("Subtitle", j.s("Subtitle"));
        if (body != null) {
            int dot = body.indexOf(". ");
            o.put("ShortDescription", dot > 0 ? body.substring(0, dot + 1) : body).put("Body", body);
        }
        ObjectNode cat = categoryByLeaf.get(j.leaf());
        o.put("Category", j.category).put("CategoryName", categoryName(j.category))
                // the path below the root category, as the app's share link ("…/jobs/<path>/listing-<id>.htm") takes it
                .put("CategoryPath", cat == null ? "" : cat.get("Path").asText().replaceFirst("^/[^/]+/", ""));
        o.put("Region", regionName(j.regionId)).put("RegionId", String.valueOf(j.regionId))
                .put("District", districtName(j.districtId)).put("Suburb", j.s("Suburb"));
        o.put("StartDate", date(j.start)).put("EndDate", date(j.end)).put("AsAt", date(System.currentTimeMillis()));
        o.put("ViewCount", j.views).put("PayBenefits", j.s("PayBenefits")).put("Company", j.s("Company"));
        int photos = j.src.path("Photos").asInt();
        ArrayNode photoList = o.putArray("Photos");
        for (int i = 1; i <= photos; i++) {
            String key = j.id + "-" + i;
            ObjectNode value = photoList.addObject().put("Key", key).putObject("Value");
            for (String size : PHOTO_SIZES) value.put(size, photoUrl(key, size));
            value.put("PhotoId", Integer.parseInt(j.id) * 100 + i);
        }
        if (photos > 0) o.put("PictureHref", photoUrl(j.id + "-1", "FullSize".equalsIgnoreCase(photoSize) ? "FullSize" : "Thumbnail"));
        ArrayNode attrs = o.putArray("Attributes");
        String location = String.join(", ", List.of(String.valueOf(j.s("Suburb")), String.valueOf(districtName(j.districtId)),
                String.valueOf(regionName(j.regionId))));
        attribute(attrs, "job_location", "Location", location);
        attribute(attrs, "type", "type", j.s("Type"));
        attribute(attrs, "duration", "duration", j.s("Duration"));
        attribute(attrs, "pay_and_benefits", "Pay and benefits", j.s("PayBenefits"));
        attribute(attrs, "company", "Company", j.s("Company"));
        if ("app".equals(j.s("Apply"))) attribute(attrs, "apply_online", "Apply online", "true");
        if ("web".equals(j.s("Apply"))) attribute(attrs, "web_contact", "Apply on website", j.s("Website"));
        attribute(attrs, "application_instructions", "Application instructions", j.s("Instructions"));
        Member seller = members.get(j.memberId);
        ObjectNode sm = o.putObject("Member").put("MemberId", String.valueOf(j.memberId));
        if (seller != null) {
            sm.put("Nickname", seller.s("Nickname")).put("Region", regionName(regionOf.getOrDefault(seller.info.path("DistrictId").asInt(), 0)))
                    .put("Suburb", seller.s("Suburb")).put("DateJoined", date(seller.info.get("DateJoined").asLong()));
        }
        if (j.src.has("Contact")) o.set("ContactDetails", j.src.get("Contact").deepCopy());
        if (j.src.has("Bullets") || j.src.has("Tags")) {
            ObjectNode ad = o.putObject("AdditionalData");
            ad.set("BulletPoints", j.src.has("Bullets") ? j.src.get("Bullets").deepCopy() : arr());
            ArrayNode tags = ad.putArray("Tags");
            for (String t : j.tags()) tags.addObject().put("Name", t);
        }
        boolean featured = j.src.path("Featured").asBoolean();
        o.put("IsFeatured", featured).put("IsSuperFeatured", j.src.path("SuperFeatured").asBoolean()).put("IsClassified", true)
                .put("PromotedListingType", !featured ? 0 : j.src.has("Branding") ? 2 : 1);
        o.put("IsOnWatchList", viewer != null && viewer.watchlist.containsKey(j.id));
        Long appliedAt = viewer == null ? null : viewer.applied.get(j.id);
        o.put("HasAppliedForJob", appliedAt != null);
        if (appliedAt != null) o.put("JobApplicationDate", date(appliedAt));
        Set<String> consumed = Set.of("ListingId", "Title", "Subtitle", "Category", "DistrictId", "Suburb", "Company", "Member",
                "Listed", "Closes", "Pay", "PayBenefits", "Type", "Duration", "Photos", "Featured", "SuperFeatured", "Apply",
                "Website", "ViewCount", "Tags", "Bullets", "Contact", "Instructions", "Body");
        j.src.fields().forEachRemaining(e -> { if (!consumed.contains(e.getKey())) o.set(e.getKey(), e.getValue().deepCopy()); });
        return o;
    }

    private static void attribute(ArrayNode attrs, String name, String displayName, String value) {
        if (value == null || value.isEmpty()) return;
        attrs.addObject().put("Name", name).put("DisplayName", displayName).put("Value", value);
    }

    /** A SearchResponse page over the given listings. */
    ObjectNode page(List<Job> hits, int page, int rows, Member viewer, String photoSize) {
        ObjectNode res = obj();
        res.put("TotalCount", hits.size()).put("Page", page).put("PageSize", rows).put("TotalCountTruncated", false);
        ArrayNode list = res.putArray("List");
        int from = (page - 1) * rows;
        for (int i = from; i < Math.min(hits.size(), from + rows); i++) list.add(listing(hits.get(i), viewer, photoSize));
        return res;
    }

    // ---------------------------------------------------------------- saved searches

    /** Parses "a=1&b=2&" into its filtering part: keys lower-cased, empties dropped, list values sorted. */
    static TreeMap<String, String> searchKey(Map<String, String> params) {
        TreeMap<String, String> key = new TreeMap<>();
        params.forEach((k, v) -> {
            String name = k.toLowerCase(Locale.ROOT);
            if (v == null || v.trim().isEmpty() || NON_FILTER_KEYS.contains(name)) return;
            String[] parts = v.trim().split(",");
            Arrays.sort(parts);
            key.put(name, String.join(",", parts).toLowerCase(Locale.ROOT));
        });
        return key;
    }

    static Map<String, String> parseSearchString(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String part : s.split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) m.putIfAbsent(Http.decode(part.substring(0, eq)), Http.decode(part.substring(eq + 1)));
        }
        return m;
    }

    static String frequencyName(int email) {
        switch (email) {
            case 0: return "None";
            case 1: return "Daily";
            case 3: return "Every3Days";
            case 7: return "Weekly";
            default: throw Http.badRequest("Unknown email frequency " + email);
        }
    }

    /** Stores a saved job search (a FavouriteSearch) for the member. */
    ObjectNode saveSearch(Member m, String searchString, int email) {
        Map<String, String> p = parseSearchString(searchString);
        int id = newId();
        String cat = p.getOrDefault("category", "5000").split(",")[0];
        ObjectNode c = categoryByLeaf.get(leafOf(cat));
        ObjectNode f = obj();
        f.put("FavouriteId", String.valueOf(id)).put("EmailOptions", String.valueOf(email)).put("Option", frequencyName(email))
                .put("CategoryId", leafOf(cat)).put("Category", c == null ? cat : c.get("Number").asText())
                .put("CategoryName", c == null ? null : c.get("Name").asText()).put("CategoryPath", c == null ? null : c.get("Path").asText())
                .put("Keywords", p.get("search_string")).put("SearchType", "Job").put("SearchApi", "v1/Search/Jobs.json")
                .put("SearchString", searchString).put("LastAccessed", date(System.currentTimeMillis()));
        String district = p.get("district");
        String region = p.containsKey("region") ? p.get("region")
                : district != null && district.matches("\\d+") ? String.valueOf(regionOf.getOrDefault(Integer.parseInt(district), 0)) : "0";
        f.put("RegionId", region);
        ArrayNode list = arr();
        for (String name : List.of("region", "district", "type", "salary_min", "salary_max", "hourly_min", "hourly_max", "experience")) {
            String v = name.equals("region") && !region.equals("0") ? region : p.get(name);
            if (v == null || v.isEmpty()) continue;
            String display = v;
            if (name.equals("region") && v.matches("\\d+")) display = regionName(Integer.parseInt(v));
            if (name.equals("district") && v.matches("\\d+")) display = districtName(Integer.parseInt(v));
            if (name.startsWith("salary") || name.startsWith("hourly")) display = "$" + v;
            list.addObject().put("Name", name).put("DisplayName", name.replace('_', ' ')).put("Value", v)
                    .put("SearchParameterName", name).put("DisplayValue", display);
        }
        f.putObject("Attributes").put("TotalCount", list.size()).put("Page", 1).put("PageSize", list.size()).set("List", list);
        m.favourites.put(id, f);
        return f;
    }

    /** The member's saved search that finds the same listings as these query parameters, if any. */
    ObjectNode matchingFavourite(Member m, Map<String, String> query) {
        TreeMap<String, String> key = withRegion(searchKey(query));
        for (ObjectNode f : m.favourites.values()) {
            if (withRegion(searchKey(parseSearchString(f.get("SearchString").asText()))).equals(key)) return f;
        }
        return null;
    }

    /** A district's search as it is saved: with the region of the district (its RegionId), whether or not the search names it. */
    private TreeMap<String, String> withRegion(TreeMap<String, String> key) {
        String district = key.get("district");
        if (district != null && district.matches("\\d+") && regionOf.containsKey(Integer.parseInt(district))) {
            key.putIfAbsent("region", String.valueOf(regionOf.get(Integer.parseInt(district))));
        }
        return key;
    }

    // ---------------------------------------------------------------- documents and profiles

    int addDocument(Member m, String fileName, int type, String base64) {
        int id = newId();
        ObjectNode d = obj();
        d.put("SavedDocumentId", id).put("FileName", fileName).put("DocumentType", type).put("SavedDocumentData", base64);
        m.documents.put(id, d);
        return id;
    }

    /** A new jobs profile for the member, filled from their account details. */
    ObjectNode newProfile(Member m) {
        ObjectNode p = obj();
        int id = newId();
        p.put("ProfileId", id).put("MemberId", m.id).put("LastModified", System.currentTimeMillis()).put("Status", 0); // inactive until the wizard ends
        ObjectNode b = p.putObject("Basics");
        b.put("Key", "profile-" + id).put("Name", m.s("FirstName") + " " + m.s("LastName")).put("FirstName", m.s("FirstName"))
                .put("LastName", m.s("LastName")).putNull("Label").put("Email", m.s("Email"));
        if (m.s("MobilePhoneNumber") != null) b.putObject("Phone").putNull("Prefix").put("Number", m.s("MobilePhoneNumber"));
        int district = m.info.path("DistrictId").asInt();
        ObjectNode loc = b.putObject("Location");
        if (regionOf.containsKey(district)) loc.put("RegionId", regionOf.get(district)).put("DistrictId", district);
        else loc.putNull("RegionId").putNull("DistrictId");
        loc.put("CountryCode", "NZ");
        p.putObject("Settings").put("Visibility", 0);
        for (String list : List.of("Skills", "Resources", "WorkExperiences", "Education", "Certificates")) p.putArray(list);
        m.profile = p;
        return p;
    }

    private void seedProfile(Member m, JsonNode s, List<Integer> docIds) {
        ObjectNode p = newProfile(m);
        p.put("Status", s.path("Status").asInt(1));
        p.with("Settings").put("Visibility", s.path("Visibility").asInt());
        if (s.has("Summary")) p.with("Basics").put("Summary", s.get("Summary").asText());
        if (s.has("WorkPreference")) p.set("WorkPreference", s.get("WorkPreference").deepCopy());
        for (String[] section : new String[][]{{"WorkExperiences", "WorkExperienceId"}, {"Education", "EducationId"}, {"Certificates", "CertificateId"}}) {
            for (JsonNode item : s.path(section[0])) {
                ObjectNode copy = item.deepCopy();
                copy.put(section[1], newId());
                p.withArray(section[0]).add(copy);
            }
        }
        for (JsonNode skill : s.path("Skills")) {
            p.withArray("Skills").addObject().put("SkillId", newId()).putNull("MasterSkillId").put("Name", skill.asText()).put("Status", 1);
        }
        if (s.has("CvDocument")) {
            p.withArray("Resources").addObject().put("ResourceId", newId())
                    .put("ResourceKey", String.valueOf(docIds.get(s.get("CvDocument").asInt()))).put("Type", 1).put("Location", 1);
        }
    }
}
