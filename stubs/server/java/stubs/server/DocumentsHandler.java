// Stand-in for the app's REST API: the member's saved documents (CVs, cover letters, other files).
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import stubs.server.Http.Req;
import stubs.server.Store.Member;

import java.util.Base64;
import java.util.Iterator;
import java.util.Locale;

import static stubs.server.Http.badRequest;
import static stubs.server.Http.notFound;
import static stubs.server.Http.obj;
import static stubs.server.Http.required;
import static stubs.server.Http.success;
import static stubs.server.Http.text;

final class DocumentsHandler {
    private final Store st;

    DocumentsHandler(Store st) { this.st = st; }

    void register(LocalApiServer s) {
        s.on("GET", "v1/MyFenreVel/SavedDocuments.json", this::list);
        s.on("GET", "v1/MyFenreVel/SavedDocuments/{id}.json", this::fetch);
        s.on("POST", "v1/MyFenreVel/SavedDocuments.json", this::upload);
        s.on("DELETE", "v1/MyFenreVel/SavedDocuments/{id}.json", this::delete);
    }

    static byte[] decode(String base64) {
        try {
            return Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            throw badRequest("SavedDocumentData is not valid base64");
        }
    }

    /** Document.Type: 0 Cv, 1 CoverLetter, 2 Other, 4 All; names as the app sends them (JobResourceType says "CV"). */
    private static int type(String v) {
        switch (v.toLowerCase(Locale.ROOT)) {
            case "0": case "cv": return 0;
            case "1": case "coverletter": case "cover_letter": return 1;
            case "2": case "other": return 2;
            case "4": case "all": return 4;
            default: throw badRequest("Unknown document type '" + v + "'");
        }
    }

    private Member me(Req r) { return st.members.get(r.member()); }

    private ObjectNode document(Req r) {
        ObjectNode d = me(r).documents.get(r.pi("id"));
        if (d == null) throw notFound("Saved document #" + r.p("id") + " was not found.");
        return d;
    }

    private Object list(Req r) {
        int wanted = r.q("document_type") == null ? 4 : type(r.q("document_type"));
        ObjectNode o = obj();
        ArrayNode items = o.putArray("List");
        for (ObjectNode d : me(r).documents.values()) {
            if (wanted == 4 || d.get("DocumentType").asInt() == wanted) items.add(d.deepCopy().without("SavedDocumentData"));
        }
        return o.put("TotalCount", items.size()).put("Page", 1).put("PageSize", items.size());
    }

    private Object fetch(Req r) { return document(r); }

    private Object upload(Req r) {
        JsonNode b = r.json();
        String fileName = required(b, "FileName");
        int type = type(String.valueOf(text(b, "DocumentType")));
        if (type == 4) throw badRequest("A document can't be of type All");
        String data = required(b, "SavedDocumentData");
        if (decode(data).length == 0) throw badRequest("The document is empty");
        int id = st.addDocument(me(r), fileName, type, data);
        return success("Document saved.").put("SavedDocumentId", id);
    }

    private Object delete(Req r) {
        Member m = me(r);
        ObjectNode d = document(r);
        m.documents.remove(d.get("SavedDocumentId").asInt());
        if (m.profile != null) {
            for (Iterator<JsonNode> it = m.profile.withArray("Resources").elements(); it.hasNext(); ) {
                if (it.next().path("ResourceKey").asText().equals(r.p("id"))) it.remove();
            }
        }
        return success("Document deleted.");
    }
}
