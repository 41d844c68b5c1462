// Stand-in for the app's REST API: the member's jobs profile (basics, settings, properties, work
// preference, experience, education, certificates, skills, resources, calls to action) and its lookups.
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import stubs.server.Http.Req;
import stubs.server.Store.Member;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

import static stubs.server.Http.arr;
import static stubs.server.Http.badRequest;
import static stubs.server.Http.date;
import static stubs.server.Http.get;
import static stubs.server.Http.integer;
import static stubs.server.Http.notFound;
import static stubs.server.Http.obj;
import static stubs.server.Http.required;
import static stubs.server.Http.success;
import static stubs.server.Http.text;

final class ProfileHandler {
    /** Profile list sections: name, id key, fields, required field, add reply message. */
    private static final String[][] SECTIONS = {
            {"WorkExperiences", "WorkExperienceId", "CompanyName,CompanyNameId,JobTitle,CountryId,CountryCode,RegionId,DistrictId,Description,"
                    + "StartDateMonth,StartDateYear,EndDateMonth,EndDateYear,IsCurrent", "JobTitle"},
            {"Education", "EducationId", "EducationProviderName,EducationProviderId,Qualification,StartDateMonth,StartDateYear,"
                    + "EndDateMonth,EndDateYear,IsCurrent", "EducationProviderName"},
            {"Certificates", "CertificateId", "CertificateTypeName,CertificateTypeId,Issuer,IssueMonth,IssueYear,ExpiryMonth,ExpiryYear,"
                    + "IsCurrent,ResourceId,ResourceFileName", "CertificateTypeName"},
            {"Skills", "SkillId", "MasterSkillId,Name,Status", "Name"},
            {"Resources", "ResourceId", "ResourceKey,Type,Location", "ResourceKey"}};
    /** Calls to action: type, title, message. */
    private static final Object[][] CTAS = {
            {10, "Add your work experience", "Employers want to see where you've worked."},
            {15, "Add more work experience", "A fuller history helps you stand out."},
            {20, "Add your work preferences", "Tell us what kind of work you're after."},
            {30, "Add your CV", "Attach a CV so you can apply in a tap."},
            {40, "Add your education", "Add your qualifications."},
            {50, "Add a summary", "Sum yourself up in a few lines."},
            {60, "Let employers find you", "Make your profile visible to employers."}};

    private final Store st;

    ProfileHandler(Store st) { this.st = st; }

    void register(LocalApiServer s) {
        String p = "v1/Jobs/Profiles/{pid}";
        s.on("GET", "v1/Jobs/Profiles.json", this::list);
        s.on("POST", "v1/Jobs/Profiles.json", this::create);
        s.on("GET", p + ".json", r -> render(profile(r)));
        s.on("GET", p + "/Properties.json", r -> properties(profile(r)));
        s.on("POST", p + "/Properties.json", this::updateProperties);
        s.on("POST", p + "/Basics.json", this::updateBasics);
        s.on("POST", p + "/Settings.json", this::updateSettings);
        s.on("POST", p + "/WorkPreference.json", this::updateWorkPreference);
        s.on("GET", p + "/CallToActions.json", r -> callToActions(profile(r)));
        for (String[] section : SECTIONS) {
            s.on("POST", p + "/" + section[0] + ".json", r -> add(r, section));
            s.on("DELETE", p + "/" + section[0] + "/{item}.json", r -> delete(r, section));
            if (!section[0].equals("Skills") && !section[0].equals("Resources")) s.on("POST", p + "/" + section[0] + "/{item}.json", r -> update(r, section));
        }
        s.on("GET", p + "/Resources/{item}.json", r -> item(profile(r), SECTIONS[4], r.pi("item")));
        s.on("GET", "v1/Jobs/Lookups/Companies.json", r -> lookup(r, companies(), "CompanyId"));
        s.on("GET", "v1/Jobs/Lookups/EducationProviders.json", r -> lookup(r, names("EducationProviders"), "EducationProviderId"));
        s.on("GET", "v1/Jobs/Lookups/CertificateTypes.json", r -> lookup(r, names("CertificateTypes"), "CertificateId"));
        s.on("GET", "v1/Jobs/Lookups/Skills.json", r -> lookup(r, names("Skills"), "SkillSuggestionId"));
        s.on("GET", "v1/Lookups/Countries.json", this::countries);
        s.on("GET", "v1/Jobs/Lookups/HourlyRateValues.json", r -> payValues("HourlyRateValues", "$%d"));
        s.on("GET", "v1/Jobs/Lookups/SalaryValues.json", r -> payValues("SalaryValues", "$%,d"));
    }

    // ---------------------------------------------------------------- the profile

    private ObjectNode profile(Req r) {
        Member m = st.members.get(r.member());
        if (m.profile == null || m.profile.get("ProfileId").asInt() != r.pi("pid")) throw notFound("Jobs profile #" + r.p("pid") + " was not found.");
        return m.profile;
    }

    private static void touched(ObjectNode p) { p.put("LastModified", System.currentTimeMillis()); }

    private Object list(Req r) {
        Member m = st.members.get(r.member());
        ArrayNode out = arr();
        if (m.profile != null) out.addObject().put("ProfileId", m.profile.get("ProfileId").asInt()).put("Key", m.profile.at("/Basics/Key").asText());
        return out;
    }

    private Object create(Req r) {
        Member m = st.members.get(r.member());
        if (m.profile != null) throw badRequest("You already have a jobs profile.");
        JsonNode b = r.body.length == 0 ? obj() : r.json();
        Integer docId = integer(b, "SavedDocumentId");
        if (docId != null && !m.documents.containsKey(docId)) throw badRequest("Saved document #" + docId + " was not found.");
        ObjectNode p = st.newProfile(m);
        if (text(b, "Key") != null) p.with("Basics").put("Key", text(b, "Key"));
        if (docId != null) {
            p.withArray("Resources").addObject().put("ResourceId", st.newId()).put("ResourceKey", String.valueOf(docId)).put("Type", 1).put("Location", 1);
        }
        return obj().put("Success", true).put("Description", "Your jobs profile has been created.").put("ProfileId", p.get("ProfileId").asInt());
    }

    private ObjectNode render(ObjectNode profile) {
        ObjectNode p = profile.deepCopy();
        p.put("LastModified", date(profile.get("LastModified").asLong()));
        p.remove("Status");
        p.set("Properties", properties(profile));
        ArrayNode pending = callToActions(profile);
        p.set("CurrentCallToAction", pending.size() > 0 ? pending.get(0) : obj().put("CallToActionType", 0).put("State", 2));
        for (JsonNode list : List.of(p.get("WorkExperiences"), p.get("Education"))) list.forEach(i -> duration((ObjectNode) i));
        p.putArray("Links").addObject().put("Href", st.baseUrl + "v1/Jobs/Profiles/" + profile.get("ProfileId").asInt() + ".json")
                .put("Rel", "self").putNull("Prompt").put("Method", "GET");
        return p;
    }

    private static void duration(ObjectNode item) {
        if (!item.hasNonNull("StartDateYear")) return;
        YearMonth from = YearMonth.of(item.get("StartDateYear").asInt(), Math.max(1, item.path("StartDateMonth").asInt(1)));
        YearMonth to = item.path("IsCurrent").asBoolean() || !item.hasNonNull("EndDateYear") ? YearMonth.now()
                : YearMonth.of(item.get("EndDateYear").asInt(), Math.max(1, item.path("EndDateMonth").asInt(1)));
        long months = Math.max(0, from.until(to, java.time.temporal.ChronoUnit.MONTHS));
        item.put("Duration", (months / 12 > 0 ? months / 12 + " yrs " : "") + months % 12 + " mths");
    }

    private boolean[] done(ObjectNode p) {
        int experiences = p.path("WorkExperiences").size();
        boolean cv = false;
        for (JsonNode res : p.path("Resources")) cv |= res.path("Type").asInt() == 1;
        return new boolean[]{experiences >= 1, experiences >= 2, p.hasNonNull("WorkPreference"), cv, p.path("Education").size() > 0,
                text(p.get("Basics"), "Summary") != null, p.at("/Settings/Visibility").asInt() > 0};
    }

    /** "Add more work experience" applies only once there is some. */
    private static boolean applies(ObjectNode p, int cta) { return cta != 1 || p.path("WorkExperiences").size() > 0; }

    private ObjectNode properties(ObjectNode p) {
        boolean[] done = done(p);
        int n = 0, total = 0;
        for (int i = 0; i < done.length; i++) {
            if (!applies(p, i)) continue;
            total++;
            if (done[i]) n++;
        }
        return obj().put("Status", p.get("Status").asInt()).put("PercentageCompleted", (float) n / total);
    }

    /** The steps still to do (the app counts and offers each one it gets). */
    private ArrayNode callToActions(ObjectNode p) {
        boolean[] done = done(p);
        ArrayNode out = arr();
        for (int i = 0; i < CTAS.length; i++) {
            if (!applies(p, i) || done[i]) continue;
            out.addObject().put("CallToActionType", (int) CTAS[i][0]).put("Title", (String) CTAS[i][1])
                    .put("Message", (String) CTAS[i][2]).put("ButtonText", "Add").putNull("State");
        }
        return out;
    }

    private Object updateProperties(Req r) {
        ObjectNode p = profile(r);
        Integer status = integer(r.json(), "Status");
        if (status == null || status < 0 || status > 3) throw badRequest("Status must be 0, 1, 2 or 3");
        p.put("Status", status);
        touched(p);
        return success("Profile status updated.");
    }

    private Object updateBasics(Req r) {
        ObjectNode p = profile(r);
        JsonNode b = r.json();
        String first = required(b, "FirstName"), last = required(b, "LastName"), email = required(b, "Email");
        if (!email.matches("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")) throw badRequest("Please enter a valid email address.");
        JsonNode loc = get(b, "Location");
        if (loc == null || text(loc, "CountryCode") == null) throw badRequest("Location.CountryCode is required");
        Integer region = integer(loc, "RegionId"), district = integer(loc, "DistrictId");
        if (region != null && !st.regions.containsKey(region)) throw badRequest("Unknown region " + region);
        if (district != null && (region == null || !region.equals(st.regionOf.get(district)))) {
            throw badRequest("District " + district + " is not in region " + region);
        }
        ObjectNode basics = obj();
        basics.put("Key", p.at("/Basics/Key").asText()).put("Name", first + " " + last).put("FirstName", first).put("LastName", last)
                .put("Label", text(b, "Label")).put("Email", email);
        JsonNode phone = get(b, "Phone");
        if (phone != null && text(phone, "Number") != null) basics.putObject("Phone").put("Prefix", text(phone, "Prefix")).put("Number", text(phone, "Number"));
        basics.put("Website", text(b, "Website")).put("Summary", text(b, "Summary")).put("Picture", text(b, "Picture"));
        ObjectNode location = basics.putObject("Location");
        location.put("RegionId", region).put("DistrictId", district).put("CountryCode", text(loc, "CountryCode").toUpperCase(Locale.ROOT));
        p.set("Basics", basics);
        touched(p);
        return success("Your details have been saved.");
    }

    private Object updateSettings(Req r) {
        ObjectNode p = profile(r);
        Integer visibility = integer(r.json(), "Visibility");
        if (visibility == null || visibility < 0 || visibility > 2) throw badRequest("Visibility must be 0, 1 or 2");
        p.with("Settings").put("Visibility", visibility);
        touched(p);
        return success("Profile visibility updated.");
    }

    private Object updateWorkPreference(Req r) {
        ObjectNode p = profile(r);
        JsonNode b = r.json();
        ObjectNode wp = obj();
        ArrayNode industries = wp.putArray("Industries");
        JsonNode given = get(b, "Industries");
        if (given != null) {
            for (JsonNode i : given) {
                if (!st.categoryByLeaf.containsKey(i.asText())) throw badRequest("Unknown industry " + i.asText());
                industries.add(i.asInt());
            }
        }
        for (String flag : new String[]{"FullTime", "PartTime", "Contract", "Permanent", "RightToWork"}) {
            wp.put(flag, get(b, flag) == null ? null : get(b, flag).asBoolean());
        }
        String payType = text(b, "PayType");
        if ("Unknown".equalsIgnoreCase(payType)) payType = null; // the app sends Unknown when no pay is chosen
        if (payType != null && !payType.equalsIgnoreCase("Salary") && !payType.equalsIgnoreCase("Hourly")) throw badRequest("PayType must be Salary or Hourly");
        wp.put("PayType", payType == null ? null : payType.substring(0, 1).toUpperCase(Locale.ROOT) + payType.substring(1).toLowerCase(Locale.ROOT));
        wp.put("PayAmount", integer(b, "PayAmount")).put("WeeksNotice", integer(b, "WeeksNotice"));
        ArrayNode locations = wp.putArray("Locations");
        JsonNode locs = get(b, "Locations");
        if (locs != null) {
            for (JsonNode l : locs) {
                Integer region = integer(l, "RegionId"), district = integer(l, "DistrictId");
                if (region == null || !st.regions.containsKey(region)) throw badRequest("Unknown region " + region);
                if (district != null && !region.equals(st.regionOf.get(district))) throw badRequest("District " + district + " is not in region " + region);
                locations.addObject().put("RegionId", region).put("DistrictId", district);
            }
        }
        p.set("WorkPreference", wp);
        touched(p);
        return success("Work preferences saved.");
    }

    // ---------------------------------------------------------------- list sections

    private ObjectNode fill(Req r, ObjectNode p, String[] section, ObjectNode item) {
        JsonNode b = r.json();
        for (String field : section[2].split(",")) {
            JsonNode v = get(b, field);
            if (v == null) item.putNull(field);
            else item.set(field, v.deepCopy());
        }
        required(item, section[3]);
        for (String month : new String[]{"StartDateMonth", "EndDateMonth", "IssueMonth", "ExpiryMonth"}) {
            if (item.hasNonNull(month) && (item.get(month).asInt() < 1 || item.get(month).asInt() > 12)) throw badRequest(month + " must be 1 to 12");
        }
        if (item.hasNonNull("StartDateYear") && item.hasNonNull("EndDateYear") && !item.path("IsCurrent").asBoolean()
                && YearMonth.of(item.get("EndDateYear").asInt(), item.path("EndDateMonth").asInt(12))
                .isBefore(YearMonth.of(item.get("StartDateYear").asInt(), item.path("StartDateMonth").asInt(1)))) {
            throw badRequest("The end date is before the start date");
        }
        Member m = st.members.get(r.member());
        if (section[0].equals("Skills")) {
            for (JsonNode s : p.get("Skills")) {
                if (s.path("Name").asText().equalsIgnoreCase(item.get("Name").asText())) {
                    throw badRequest("You already have the skill " + item.get("Name").asText());
                }
            }
            if (!item.hasNonNull("Status")) item.put("Status", 1);
        }
        if (section[0].equals("Resources")) {
            Integer doc = integer(item, "ResourceKey");
            if (doc == null || !m.documents.containsKey(doc)) throw badRequest("Saved document " + item.get("ResourceKey").asText() + " was not found.");
            int type = item.path("Type").asInt();
            if (type != 1 && type != 2) throw badRequest("Type must be 1 (CV) or 2 (Other)");
            item.put("ResourceKey", String.valueOf(doc));
            if (!item.hasNonNull("Location")) item.put("Location", 1);
        }
        if (section[0].equals("Certificates") && item.hasNonNull("ResourceId")) {
            ObjectNode res = find(p, SECTIONS[4], item.get("ResourceId").asInt());
            if (res == null) throw badRequest("Resource #" + item.get("ResourceId").asInt() + " is not on your profile.");
            item.put("ResourceFileName", m.documents.get(res.get("ResourceKey").asInt()).get("FileName").asText());
        }
        return item;
    }

    private static ObjectNode find(ObjectNode p, String[] section, int id) {
        for (JsonNode i : p.withArray(section[0])) if (i.path(section[1]).asInt() == id) return (ObjectNode) i;
        return null;
    }

    private ObjectNode item(ObjectNode p, String[] section, int id) {
        ObjectNode i = find(p, section, id);
        if (i == null) throw notFound(section[1].replace("Id", "") + " #" + id + " was not found.");
        return i;
    }

    private Object add(Req r, String[] section) {
        ObjectNode p = profile(r);
        ObjectNode item = obj();
        int id = st.newId();
        item.put(section[1], id);
        p.withArray(section[0]).add(fill(r, p, section, item));
        touched(p);
        return success("Added to your profile.").put(section[1], id);
    }

    private Object update(Req r, String[] section) {
        ObjectNode p = profile(r);
        fill(r, p, section, item(p, section, r.pi("item")));
        touched(p);
        return success("Your profile has been updated.");
    }

    private Object delete(Req r, String[] section) {
        ObjectNode p = profile(r);
        item(p, section, r.pi("item"));
        for (Iterator<JsonNode> it = p.withArray(section[0]).elements(); it.hasNext(); ) {
            if (it.next().path(section[1]).asInt() == r.pi("item")) it.remove();
        }
        touched(p);
        return success("Removed from your profile.");
    }

    // ---------------------------------------------------------------- lookups

    private List<String> names(String key) {
        List<String> out = new ArrayList<>();
        st.seed.at("/lookups/" + key).forEach(n -> out.add(n.asText()));
        return out;
    }

    private List<String> companies() {
        TreeSet<String> all = new TreeSet<>(names("Companies"));
        st.jobs.values().forEach(j -> all.add(j.s("Company")));
        return new ArrayList<>(all);
    }

    /** A CollectionContainer of the names containing the filter (prefix matches first), ids by position. */
    private ObjectNode lookup(Req r, List<String> names, String idKey) {
        String f = r.q("filter") == null ? "" : r.q("filter").trim().toLowerCase(Locale.ROOT);
        List<Integer> hits = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) if (names.get(i).toLowerCase(Locale.ROOT).contains(f)) hits.add(i);
        hits.sort(Comparator.comparing((Integer i) -> !names.get(i).toLowerCase(Locale.ROOT).startsWith(f)).thenComparing(names::get));
        int page = Math.max(1, r.qi("page", 1)), rows = Math.max(1, r.qi("rows", 50));
        ObjectNode o = obj().put("TotalCount", hits.size()).put("Page", page).put("PageSize", rows);
        ArrayNode list = o.putArray("List");
        for (int k = (page - 1) * rows; k < Math.min(hits.size(), page * rows); k++) {
            ObjectNode e = list.addObject().put(idKey, hits.get(k) + 1).put("Name", names.get(hits.get(k)));
            if (idKey.equals("CompanyId")) e.put("Country", "New Zealand").putNull("City");
        }
        return o;
    }

    private Object countries(Req r) {
        List<String> names = new ArrayList<>();
        st.seed.at("/lookups/Countries").forEach(c -> names.add(c.get("Name").asText()));
        ObjectNode o = lookup(r, names, "CountryId");
        o.get("List").forEach(e -> ((ObjectNode) e).put("Code", st.seed.at("/lookups/Countries").get(e.get("CountryId").asInt() - 1).get("Code").asText()));
        return o;
    }

    private Object payValues(String key, String format) {
        ArrayNode out = arr();
        st.seed.at("/lookups/" + key).forEach(v -> out.addObject().put("Label", String.format(format, v.asInt())).put("Value", v.asInt()));
        return out;
    }
}
