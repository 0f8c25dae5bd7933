// Backend stand-in for tests and the start: the visitor registration of server.LifeServer.
package server;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import javax.imageio.ImageIO;

import server.LifeServer.Failure;
import server.LifeServer.Request;

/**
 * A resident registers a visitor to one of their bound houses and gets the visitor's pass. Rows
 * "visitors": {rid, uid, houseid, communityid, name, sex, visitreason, time, isdrive, visitcode,
 * visitcard}; visitcode is a random six-digit code and visitcard the path of the pass image under
 * the media host, "visitcard/&lt;rid&gt;.png": a QR code of the text that the gate reads,
 * "VISITOR:&lt;community code&gt;:&lt;rid&gt;:&lt;visitcode&gt;".
 */
final class VisitorOps {

    private VisitorOps() {
    }

    static void register() {
        LifeServer.serve("visitors", "visitorregapi", VisitorOps::registerVisitor);
    }

    private static JsonObject registerVisitor(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        if (request.param("name").trim().isEmpty()) {
            throw new Failure("请填写来访人姓名");
        }
        JsonObject house = null;
        for (JsonObject binding : store.findAll("bindings", "uid", Store.text(user, "uid"))) {
            if (Store.text(binding, "houseid").equals(request.param("estateid")) && Store.text(binding, "isbound").equals("Y")) {
                house = store.find("houses", "houseid", request.param("estateid"));
            }
        }
        if (house == null) {
            throw new Failure("请选择您已绑定的房号");
        }
        if (request.param("visitreason").isEmpty()) {
            throw new Failure("请选择来访原因");
        }
        if (!request.param("isdrive").matches("[01]")) {
            throw new Failure("请选择是否驾车");
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setLenient(false);
        try {
            format.parse(request.param("time"));
        } catch (ParseException e) {
            throw new Failure("请选择到访时间");
        }
        JsonObject visitor = new JsonObject();
        visitor.addProperty("rid", store.newId());
        visitor.addProperty("uid", Store.text(user, "uid"));
        visitor.addProperty("houseid", Store.text(house, "houseid"));
        visitor.addProperty("communityid", Store.text(house, "communityid"));
        for (String field : new String[] {"name", "sex", "visitreason", "time", "isdrive"}) {
            visitor.addProperty(field, request.param(field).trim());
        }
        visitor.addProperty("visitcode", store.newCode(6));
        visitor.addProperty("visitcard", "visitcard/" + Store.text(visitor, "rid") + ".png");
        store.rows("visitors").add(visitor);
        JsonObject answer = new JsonObject();
        for (String field : new String[] {"rid", "visitcode", "visitcard"}) {
            answer.addProperty(field, Store.text(visitor, field));
        }
        return answer;
    }

    /** The pass at the visitcard path as a PNG image, black on white, or null for no such pass. */
    static byte[] pass(String visitcard, Store store) throws IOException {
        JsonObject visitor = store.find("visitors", "visitcard", visitcard);
        if (visitor == null) {
            return null;
        }
        JsonObject community = store.find("communities", "communityid", Store.text(visitor, "communityid"));
        String text = "VISITOR:" + Store.text(community, "communitycode") + ":" + Store.text(visitor, "rid")
                + ":" + Store.text(visitor, "visitcode");
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        } catch (WriterException e) {
            throw new IOException(e);
        }
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xffffff);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }
}
