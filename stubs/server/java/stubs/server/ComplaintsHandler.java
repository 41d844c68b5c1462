// Stand-in for the app's REST API: reports about listings. GET v1/Complaints/Subjects.json lists the subjects
// a member can pick (from the seed); POST v1/Listings/{listing_id}/complaint.json takes {"SubjectId","Body"}
// about a listing the server has and keeps it (LocalApiServer.complaints() shows what it holds).
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import stubs.server.Http.Req;

import static stubs.server.Http.badRequest;
import static stubs.server.Http.date;
import static stubs.server.Http.notFound;
import static stubs.server.Http.obj;
import static stubs.server.Http.required;
import static stubs.server.Http.success;

final class ComplaintsHandler {
    private final Store st;

    ComplaintsHandler(Store st) { this.st = st; }

    void register(LocalApiServer s) {
        s.on("GET", "v1/Complaints/Subjects.json", r -> st.seed.get("complaintSubjects").deepCopy());
        s.on("POST", "v1/Listings/{listing_id}/complaint.json", this::complain);
    }

    private Object complain(Req r) {
        String listingId = r.p("listing_id");
        if (!st.jobs.containsKey(listingId)) throw notFound("Listing #" + listingId + " was not found.");
        JsonNode b = r.json();
        String subjectId = required(b, "SubjectId");
        JsonNode subject = null;
        for (JsonNode s : st.seed.get("complaintSubjects")) if (s.get("SubjectId").asText().equals(subjectId)) subject = s;
        if (subject == null) throw badRequest("Unknown complaint subject " + subjectId);
        String body = required(b, "Body");
        ObjectNode c = obj();
        c.put("ComplaintId", st.newId()).put("ListingId", listingId).put("SubjectId", subjectId)
                .put("Subject", subject.get("Description").asText()).put("Body", body).put("Date", date(System.currentTimeMillis()));
        if (r.member != null) c.put("MemberId", r.member);
        st.complaints.add(c);
        return success("Thanks, listing #" + listingId + " has been reported.");
    }
}
