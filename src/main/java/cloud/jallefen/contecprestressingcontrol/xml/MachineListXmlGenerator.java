/*
 * Exports a list of machines to an XML file in a given directory and returns that file. A DOM tree
 * is built with a CONTEC root holding one MACHINES element, which gets one MACHINE child per list
 * entry with the machine's fields as attributes. The tree is then written out indented and UTF-8
 * encoded, to a file named after the current GMT minute.
 */
package cloud.jallefen.contecprestressingcontrol.xml;

import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class MachineListXmlGenerator {

    /**
     * Returns null if the DOM builder or transformer cannot be created, because file is only
     * assigned after both exist; on a later I/O or transform failure it still returns the File,
     * which may be empty or partly written. Errors are printed to standard output and not
     * rethrown.
     */
    public static File generateXml(String filePath, List<Machine> machineList) {
        File file = null;
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        try {
            Document document = factory.newDocumentBuilder().newDocument();
            //root element
            Element rootElement;
            rootElement = document.createElement("CONTEC");

            //MACHINES element
            Element machinesElement = document.createElement("MACHINES");

            // An empty list yields an empty MACHINES element, while a null list throws
            // NullPointerException, which none of the catch blocks handles.
            for (Machine machine : machineList) {
                Element machineElement = document.createElement("MACHINE");
                machineElement.setAttribute("id", String.valueOf(machine.getId()));
                machineElement.setAttribute("name", String.valueOf(machine.getName()));
                machineElement.setAttribute("serial_number", String.valueOf(machine.getSerialNumber()));
                machineElement.setAttribute("public_address", String.valueOf(machine.getPublicAddress()));
                machineElement.setAttribute("plc_address", String.valueOf(machine.getPlcAddress()));
                machineElement.setAttribute("display_address", String.valueOf(machine.getDisplayAddress()));
                machineElement.setAttribute("has_offline_reports", String.valueOf(machine.getHasOfflineReports()));
                machineElement.setAttribute("public_address_is_default", String.valueOf(machine.getPublic_address_is_default()));
                machinesElement.appendChild(machineElement);
            }
            rootElement.appendChild(machinesElement);

            // XML Generator
            document.appendChild(rootElement);
            Transformer transformer = TransformerFactory.newInstance().newTransformer();

            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.setOutputProperty(OutputKeys.METHOD, "xml");
            transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            // Vendor-specific property that sets the indent width to four spaces for transformers
            // that recognize it.
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");

            File dir = new File(filePath);
            Date d = new Date();
            SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd_HHmm");
            f.setTimeZone(TimeZone.getTimeZone("GMT"));
            // Names take the form export_mpus followed by yyyyMMdd_HHmm in GMT, so two exports
            // within the same minute map to the same file name.
            String fileName = "export_mpus"+f.format(d)+".xml";

            file = new File(dir, fileName);
            if (!dir.exists()) dir.mkdirs();
            // An existing file with that name, such as one from the same minute, is deleted so
            // that the new export replaces it.
            if (file.exists()) file.delete();
            file.createNewFile();

            DOMSource source = new DOMSource(document);
            // Try-with-resources closes the stream after transform, even when transform throws.
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                StreamResult streamResult = new StreamResult(outputStream);
                transformer.transform(source, streamResult);
            }
        } catch (ParserConfigurationException e) {
            System.out.println("UsersXML: Error trying to instantiate DocumentBuilder " + e);

        } catch (TransformerException e) {
            System.out.println(e.getMessage());
        } catch (IOException e) {
            System.out.println(e.getMessage());
        }
        return file;
    }
}
