// Stand-in for the app's REST API: job search and its metadata, suggestions, listing details,
// categories, localities, recommendations, and the listing collections (applied, watchlist, buckets).
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import stubs.server.Http.Reply;
import stubs.server.Http.Req;
import stubs.server.Store.Job;
import stubs.server.Store.Member;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static stubs.server.Http.arr;
import static stubs.server.Http.badRequest;
import static stubs.server.Http.date;
import static stubs.server.Http.notFound;
import static stubs.server.Http.obj;

final class SearchHandler {
    private final Store st;

    SearchHandler(Store st) { this.st = st; }

    void register(LocalApiServer s) {
        s.on("GET", "v1/Search/Jobs.json", this::search);
        s.on("GET", "v1/Search/Suggestions.json", this::suggestions);
        s.on("GET", "v1/Listings/{id}.json", this::listing);
        s.on("GET", "v1/Categories.json", r -> categories(r, null));
        s.on("GET", "v1/Categories/{number}.json", r -> categories(r, r.p("number")));
        s.on("GET", "v1/Localities.json", r -> Reply.withETag(r, st.seed.get("localities")));
        s.on("GET", "v1/TmAreas.json", this::areas);
        s.on("GET", "v1/Jobs/Listings/recommendations.json", this::recommendations);
        s.on("GET", "v1/Jobs/Listings/applied.json", this::applied);
        s.on("GET", "v1/MyFenreVel/Watchlist/{filter}.json", this::watchlist);
        s.on("GET", "v1/buckets/{bucket}/Items.json", this::bucket);
    }

    private Member viewer(Req r) { return r.member == null ? null : st.members.get(r.member); }

    private static int rows(Req r, int def) { return Math.max(0, Math.min(500, r.qi("rows", def))); }

    private static int page(Req r) { return Math.max(1, r.qi("page", 1)); }

    // ---------------------------------------------------------------- search

    private Object search(Req r) {
        Member me = viewer(r);
        int rows = rows(r, 25), page = page(r);
        List<Job> hits = find(r.query, me);
        sort(hits, r.q("sort_order"));
        ObjectNode res = st.page(hits, page, rows, me, r.q("photo_size"));
        res.put("SearchQueryId", "rsq-" + st.newId());
        if (r.qb("return_superfeatures", false)) {
            ArrayNode sf = res.putArray("SuperFeatures");
            if (page == 1) {
                hits.stream().filter(j -> j.src.path("SuperFeatured").asBoolean()).limit(3)
                        .forEach(j -> sf.add(st.listing(j, me, r.q("photo_size"))));
            }
        }
        if (r.qb("return_metadata", false)) {
            res.set("Parameters", parameters());
            res.set("SortOrders", st.seed.get("sortOrders").deepCopy());
        }
        if (me != null) {
            ObjectNode fav = st.matchingFavourite(me, r.query);
            if (fav != null) {
                res.put("FavouriteId", fav.get("FavouriteId").asText()).put("FavouriteType", "4")
                        .put("FavouriteFrequency", fav.get("EmailOptions").asInt());
            }
            String words = r.q("search_string");
            if (words != null && page == 1 && r.qb("user_initiated", true)) {
                me.recentSearches.remove(words);
                me.recentSearches.addFirst(words);
                while (me.recentSearches.size() > 20) me.recentSearches.removeLast();
            }
        }
        return res;
    }

    /** Open listings matching the filter parameters of a search query. */
    private List<Job> find(Map<String, String> q, Member me) {
        List<String> words = new ArrayList<>();
        if (nonEmpty(q.get("search_string"))) {
            for (String w : q.get("search_string").toLowerCase(Locale.ROOT).replace("\"", " ").split("\\s+")) if (!w.isEmpty()) words.add(w);
        }
        List<String> categories = list(q.get("category"));
        Integer region = number(q, "region"), district = number(q, "district"), member = number(q, "member_listing");
        Set<String> types = new HashSet<>(list(q.get("type")));
        Set<String> experience = new HashSet<>(list(q.get("experience")));
        Double salaryMin = decimal(q, "salary_min"), salaryMax = decimal(q, "salary_max");
        Double hourlyMin = decimal(q, "hourly_min"), hourlyMax = decimal(q, "hourly_max");
        Map<String, Long> bucket = me == null || !nonEmpty(q.get("bucket")) ? null : me.bucket(q.get("bucket"));
        Long cutoff = bucketCutoff(q.get("bucket_date"));
        List<Job> hits = new ArrayList<>();
        for (Job j : st.jobs.values()) {
            if (!j.open()) continue;
            String text = j.text();
            if (!words.stream().allMatch(text::contains)) continue;
            if (!categories.isEmpty() && categories.stream().noneMatch(c -> Store.inCategory(j.category, c))) continue;
            if (region != null && j.regionId != region) continue;
            if (district != null && j.districtId != district) continue;
            if (member != null && j.memberId != member) continue;
            if (!types.isEmpty() && !types.contains(String.valueOf(j.s("Type")).toLowerCase(Locale.ROOT))
                    && !types.contains(String.valueOf(j.s("Duration")).toLowerCase(Locale.ROOT))) continue;
            if (!experience.isEmpty() && j.tags().stream().noneMatch(t -> experience.contains(t.toLowerCase(Locale.ROOT)))) continue;
            if ((salaryMin != null || salaryMax != null) && !payIn(j.annual(j.payMin), j.annual(j.payMax), salaryMin, salaryMax)) continue;
            if ((hourlyMin != null || hourlyMax != null) && !payIn(j.hourly(j.payMin), j.hourly(j.payMax), hourlyMin, hourlyMax)) continue;
            if (bucket != null && bucket.containsKey(j.id) && (cutoff == null || bucket.get(j.id) <= cutoff)) continue;
            hits.add(j);
        }
        return hits;
    }

    private static boolean payIn(double lo, double hi, Double min, Double max) {
        if (Double.isNaN(lo)) return false;
        return (min == null || hi >= min) && (max == null || lo <= max);
    }

    /** bucket_date is the page-1 moment (yyyy-MM-ddTHH:mm:ss in New Zealand time, as the app writes dates); later dismissals keep their rows. */
    private static Long bucketCutoff(String value) {
        if (!nonEmpty(value)) return null;
        try {
            return LocalDateTime.parse(value.trim()).atZone(ZoneId.of("Pacific/Auckland")).toInstant().toEpochMilli() + 999;
        } catch (DateTimeParseException e) {
            throw badRequest("bucket_date must look like 2024-01-31T13:45:00");
        }
    }

    private void sort(List<Job> hits, String order) {
        Comparator<Job> newest = Comparator.comparingLong((Job j) -> -j.start);
        Comparator<Job> c;
        switch (order == null ? "Default" : order) {
            case "ExpiryAsc": c = Comparator.comparingLong(j -> j.end); break;
            case "StartDateDesc": c = newest; break;
            case "PayDesc": c = Comparator.comparingDouble(j -> Double.isNaN(j.payMax) ? Double.MAX_VALUE : -j.annual(j.payMax)); break;
            case "PayAsc": c = Comparator.comparingDouble(j -> Double.isNaN(j.payMin) ? Double.MAX_VALUE : j.annual(j.payMin)); break;
            default:
                c = Comparator.comparing((Job j) -> !j.src.path("SuperFeatured").asBoolean())
                        .thenComparing(j -> !j.src.path("Featured").asBoolean()).thenComparing(newest);
        }
        hits.sort(c.thenComparing(j -> j.id));
    }

    private ArrayNode parameters() {
        ArrayNode p = arr();
        p.add(parameter("search_string", "Keywords", 2, false, null));
        ArrayNode cats = arr();
        st.categories.path("Subcategories").forEach(c -> option(cats, Store.leafOf(c.get("Number").asText()), c.get("Name").asText()));
        p.add(parameter("category", "Category", 1, true, cats));
        ArrayNode regions = arr(), districts = arr();
        st.regions.forEach((id, r) -> option(regions, String.valueOf(id), r.get("Name").asText()));
        st.districts.forEach((id, d) -> option(districts, String.valueOf(id), d.get("Name").asText()));
        p.add(parameter("region", "Region", 3, false, regions));
        p.add(parameter("district", "District", 4, false, districts).put("DependentOn", "region"));
        // Job type and pay options start with the open choice ("All" / "Any", value ""), as the app's sheets expect
        ArrayNode types = arr();
        option(types, "", "All");
        types.addAll((ArrayNode) st.seed.get("jobTypes"));
        p.add(parameter("type", "Job type", 2, false, types));
        for (String[] pay : new String[][]{{"salary", "Annual salary", "SalaryValues"}, {"hourly", "Hourly rate", "HourlyRateValues"}}) {
            ArrayNode opts = arr();
            option(opts, "", "Any");
            st.seed.at("/lookups/" + pay[2]).forEach(v -> option(opts, v.asText(), String.format("$%,d", v.asInt())));
            p.add(parameter(pay[0], pay[1], 1, false, opts).put("LowerBoundName", pay[0] + "_min")
                    .put("UpperBoundName", pay[0] + "_max").put("MutualExclusionGroup", "Pay"));
        }
        p.add(parameter("experience", "Experience", 2, true, st.seed.get("experience").deepCopy()));
        return p;
    }

    private static ObjectNode parameter(String name, String display, int type, boolean multi, ArrayNode options) {
        ObjectNode o = obj().put("Name", name).put("DisplayName", display).put("Type", type).put("AllowsMultipleValues", multi);
        if (options != null) o.set("Options", options);
        return o;
    }

    private static void option(ArrayNode a, String value, String display) { a.addObject().put("Value", value).put("Display", display); }

    // ---------------------------------------------------------------- suggestions, listing, catalogue

    private Object suggestions(Req r) {
        String s = r.q("search_string") == null ? null : r.q("search_string").trim().toLowerCase(Locale.ROOT);
        String within = r.q("category_id");
        ObjectNode res = obj();
        ArrayNode recent = res.putArray("RecentSearches");
        Member me = viewer(r);
        if (me != null) {
            me.recentSearches.stream().filter(x -> s == null || x.toLowerCase(Locale.ROOT).contains(s))
                    .limit(r.qi("max_recent_searches", 5)).forEach(recent::add);
        }
        ArrayNode auto = res.putArray("AutoSuggestions");
        ArrayNode cats = res.putArray("CategorySuggestions");
        res.putArray("StoreSuggestions");
        if (s == null) return res;
        Set<String> seen = new LinkedHashSet<>();
        st.jobs.values().stream().filter(Job::open).filter(j -> within == null || Store.inCategory(j.category, within))
                .sorted(Comparator.comparing((Job j) -> !j.s("Title").toLowerCase(Locale.ROOT).startsWith(s)).thenComparing(j -> j.s("Title")))
                .filter(j -> (" " + j.s("Title").toLowerCase(Locale.ROOT)).contains(" " + s))
                .filter(j -> seen.add(j.s("Title").toLowerCase(Locale.ROOT)))
                .limit(r.qi("max_auto_suggestions", 10))
                .forEach(j -> auto.addObject().put("SearchTerm", j.s("Title").toLowerCase(Locale.ROOT)).put("CategoryId", Integer.parseInt(j.leaf())));
        int maxCats = r.qi("max_category_suggestions", 5);
        collectCategories(st.categories, new ArrayList<>(), s, within, cats, maxCats);
        return res;
    }

    private void collectCategories(JsonNode c, List<String> ancestors, String s, String within, ArrayNode out, int max) {
        for (JsonNode child : c.path("Subcategories")) {
            String name = child.get("Name").asText();
            if (out.size() < max && name.toLowerCase(Locale.ROOT).contains(s)
                    && (within == null || Store.inCategory(child.get("Number").asText(), within))) {
                ObjectNode o = out.addObject().put("Id", Integer.parseInt(Store.leafOf(child.get("Number").asText()))).put("Name", name);
                ArrayNode names = o.putArray("AncestorsNames");
                ancestors.forEach(names::add);
                names.add(c.get("Name").asText());
            }
            List<String> next = new ArrayList<>(ancestors);
            next.add(c.get("Name").asText());
            collectCategories(child, next, s, within, out, max);
        }
    }

    private Object listing(Req r) {
        Job j = st.jobs.get(r.p("id"));
        if (j == null) throw notFound("Listing #" + r.p("id") + " was not found.");
        j.views++;
        return st.listing(j, viewer(r), r.q("photo_size"));
    }

    private Object categories(Req r, String number) {
        ObjectNode node = number == null ? st.categories : st.categoryByLeaf.get(Store.leafOf(number));
        if (node == null) throw notFound("Category " + number + " was not found.");
        Integer depth = r.q("depth") == null ? null : r.qi("depth", 0);
        return Reply.withETag(r, depth == null ? node : prune(node.deepCopy(), depth));
    }

    private static ObjectNode prune(ObjectNode c, int depth) {
        if (depth <= 0) c.remove("Subcategories");
        else c.path("Subcategories").forEach(child -> prune((ObjectNode) child, depth - 1));
        return c;
    }

    private Object areas(Req r) {
        ArrayNode out = arr();
        for (JsonNode region : st.seed.get("localities")) {
            ObjectNode o = out.addObject().put("LocalityId", region.get("LocalityId").asInt()).put("Name", region.get("Name").asText());
            ArrayNode ds = o.putArray("Districts");
            region.get("Districts").forEach(d -> ds.addObject().put("DistrictId", d.get("DistrictId").asInt()).put("Name", d.get("Name").asText()));
        }
        return Reply.withETag(r, out);
    }

    // ---------------------------------------------------------------- member collections

    /** Jobs for the member from their profile preferences, skills and the jobs they watched or applied for. */
    private Object recommendations(Req r) {
        Member me = st.members.get(r.member());
        boolean withDescription = r.qb("include_description", false);
        int min = Math.max(0, r.qi("min_items", 0)), max = Math.max(0, Math.min(50, r.qi("max_items", 20)));
        String exclude = r.q("exclude_listing_id");
        JsonNode wp = me.profile == null ? null : me.profile.get("WorkPreference");
        Set<String> industries = new HashSet<>(), historyTop = new HashSet<>(), words = new HashSet<>();
        Set<Integer> historyRegions = new HashSet<>();
        if (wp != null) wp.path("Industries").forEach(i -> industries.add(i.asText()));
        for (String id : concat(me.watchlist.keySet(), me.applied.keySet())) {
            Job j = st.jobs.get(id);
            if (j == null) continue;
            historyTop.add(j.category.split("-")[Math.min(1, j.category.split("-").length - 1)]);
            historyRegions.add(j.regionId);
        }
        if (me.profile != null) {
            me.profile.path("Skills").forEach(sk -> words.add(sk.path("Name").asText().toLowerCase(Locale.ROOT)));
            me.profile.path("WorkExperiences").forEach(w -> words.add(w.path("JobTitle").asText().toLowerCase(Locale.ROOT)));
            words.remove("");
        }
        Integer home = st.regionOf.get(me.info.path("DistrictId").asInt());
        Map<String, Long> dismissed = me.bucket("DismissedJobs");
        List<Object[]> scored = new ArrayList<>();
        for (Job j : st.jobs.values()) {
            if (!j.open() || me.applied.containsKey(j.id) || dismissed.containsKey(j.id) || j.id.equals(exclude)) continue;
            String[] parts = j.category.split("-");
            String top = parts[Math.min(1, parts.length - 1)];
            double score = industries.contains(top) ? 0.4 : historyTop.contains(top) ? 0.3 : 0;
            boolean placed = false;
            if (wp != null) {
                for (JsonNode loc : wp.path("Locations")) {
                    boolean districtOk = !loc.hasNonNull("DistrictId") || loc.get("DistrictId").asInt() == j.districtId;
                    placed |= loc.path("RegionId").asInt() == j.regionId && districtOk;
                }
                if (wp.hasNonNull("PayType") && wp.get("PayType").asText().equalsIgnoreCase(j.payType)
                        && (!wp.hasNonNull("PayAmount") || j.payMax >= wp.get("PayAmount").asDouble())) score += 0.1;
            }
            score += placed ? 0.3 : home != null && home == j.regionId ? 0.2 : historyRegions.contains(j.regionId) ? 0.1 : 0;
            String text = j.text();
            if (words.stream().anyMatch(text::contains)) score += 0.2;
            scored.add(new Object[]{j, score});
        }
        scored.sort(Comparator.comparingDouble((Object[] o) -> -(double) o[1]).thenComparingLong(o -> -((Job) o[0]).start));
        ArrayNode list = arr();
        for (Object[] o : scored) {
            double score = (double) o[1];
            if (list.size() >= max || (score <= 0 && list.size() >= min)) break;
            Job j = (Job) o[0];
            ObjectNode c = list.addObject();
            c.put("Id", j.id).put("Title", j.s("Title")).put("Description", withDescription ? j.s("Body") : null)
                    .put("CategoryId", Integer.parseInt(j.leaf())).put("Correlation", Math.round(Math.max(score, 0.05) * 100) / 100.0)
                    .put("IsFeatured", j.src.path("Featured").asBoolean()).put("IsWatchlisted", me.watchlist.containsKey(j.id))
                    .put("RegionId", j.regionId).put("DistrictId", j.districtId)
                    .put("Location", j.s("Suburb") + ", " + st.districtName(j.districtId)).put("StartDate", date(j.start))
                    .put("Company", j.s("Company")).put("ImageHref", j.src.path("Photos").asInt() > 0 ? st.photoUrl(j.id + "-1", "List") : null)
                    .put("PayAndBenefits", j.s("PayBenefits"));
            JsonNode additional = st.listing(j, me, null).get("AdditionalData");
            if (additional != null) c.set("AdditionalData", additional);
        }
        StringBuilder ids = new StringBuilder();
        list.forEach(c -> ids.append(c.get("Id").asText()).append(','));
        ObjectNode body = obj();
        body.set("JobListings", list);
        body.put("RequestId", "rec-" + Http.sha1(ids.toString().getBytes()).substring(0, 12));
        return Reply.withETag(r, body);
    }

    private static List<String> concat(Set<String> a, Set<String> b) {
        List<String> l = new ArrayList<>(a);
        l.addAll(b);
        return l;
    }

    private Object applied(Req r) {
        Member me = st.members.get(r.member());
        Map<String, Long> skip = r.q("bucket") == null ? Map.of() : me.bucket(r.q("bucket"));
        List<Job> hits = new ArrayList<>();
        me.applied.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed())
                .filter(e -> !skip.containsKey(e.getKey()) && st.jobs.containsKey(e.getKey()))
                .forEach(e -> hits.add(st.jobs.get(e.getKey())));
        return st.page(hits, page(r), rows(r, 20), me, r.q("photo_size"));
    }

    private Object watchlist(Req r) {
        Member me = st.members.get(r.member());
        String filter = r.p("filter").toLowerCase(Locale.ROOT);
        boolean onlyOpen = Arrays.asList("current", "open", "active").contains(filter);
        boolean onlyClosed = Arrays.asList("expired", "closed").contains(filter);
        List<Job> hits = new ArrayList<>();
        for (String id : me.watchlist.keySet()) {
            Job j = st.jobs.get(id);
            if (j != null && (!onlyOpen || j.open()) && (!onlyClosed || !j.open())) hits.add(j);
        }
        hits.sort(Comparator.comparing((Job j) -> !j.open()).thenComparingLong(j -> j.end));
        return st.page(hits, page(r), rows(r, 500), me, r.q("photo_size"));
    }

    private Object bucket(Req r) {
        Member me = st.members.get(r.member());
        List<Job> hits = new ArrayList<>();
        me.bucket(r.p("bucket")).entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed())
                .filter(e -> st.jobs.containsKey(e.getKey())).forEach(e -> hits.add(st.jobs.get(e.getKey())));
        return st.page(hits, page(r), rows(r, 500), me, r.q("photo_size"));
    }

    // ---------------------------------------------------------------- parsing

    private static boolean nonEmpty(String s) { return s != null && !s.trim().isEmpty(); }

    private static List<String> list(String v) {
        List<String> out = new ArrayList<>();
        if (v != null) for (String s : v.split(",")) if (!s.trim().isEmpty()) out.add(s.trim().toLowerCase(Locale.ROOT));
        return out;
    }

    private static Integer number(Map<String, String> q, String key) {
        String v = q.get(key);
        if (!nonEmpty(v)) return null;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw badRequest("'" + key + "' must be a whole number");
        }
    }

    private static Double decimal(Map<String, String> q, String key) {
        String v = q.get(key);
        if (!nonEmpty(v)) return null;
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw badRequest("'" + key + "' must be a number");
        }
    }
}
